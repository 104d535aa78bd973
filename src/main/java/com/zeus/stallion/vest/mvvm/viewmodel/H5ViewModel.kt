/*
 * Serves the native side of an H5 page: diamond exchange with dialogs chosen per error code,
 * forwarding any named API call with page-supplied JSON parameters, a real-name verification
 * chain, and a VIP recharge dialog that places the order and starts payment. Results for the page
 * go out through two observables. h5Data carries raw API replies, and verifyResult carries
 * verification outcomes as maps with a "result" key and, on failure, a "msg" key. A verification
 * runs from handleRealNameResult. On the non-failed path it fetches a result image, saves it, gets
 * an upload sign, uploads it, then fetches identity details and submits them in two server calls,
 * BeforeCertification then SubmitCertification. Blocking HTTP calls run on plain worker threads
 * and report with postValue, while coroutine callbacks set value directly.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.PaySysData
import com.zeus.stallion.vest.mvvm.model.ThirdPayData
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.FileUploaderUtils
import app.util.AesCipher
import app.util.ApiConfig
import app.util.ApiUtils
import app.util.ErrorUtils
import app.util.ImageSaver2
import app.util.AppLog
import app.util.ConfirmListener
import app.util.ResultCallback
import app.util.AppRouter
import app.util.PayHelper
import app.util.UdeskHelper
import ui.base.BaseViewModel
import http.RxHttpFactory as ApiRequest
import common.ObservableValue
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import rxhttp.wrapper.param.toAwaitResponse
import java.util.HashMap

/**
 * Its requests run in viewModelScope, but the verification lookups also start raw Threads, which
 * live on outside that scope once started.
 */
class H5ViewModel : BaseViewModel() {

    //定义需要监听的数据===============================================================================
    private val h5Data = ObservableValue<Map<String, String>>()//H5接口数据_LiveData
    /**
     * A "result" of "success" comes alone; a "result" of "failed" comes with a "msg" for display.
     */
    private val verifyResult = ObservableValue<Map<String, String>>()//实名认证结果_LiveData

    /**
     * 钻石兑换
     * @param context
     * @param type 兑换类型，"cash" 为提现
     * @param value 兑换的钻石数
     */
    fun diamondExchange(context: Context, type: String, value: String) {
        // The await suspends inside the coroutine instead of blocking the caller, so this can be
        // called from UI code.
        viewModelScope.launch {
            val request = ApiRequest.post("DiamondExchange")
                .add("type", type)
                .add("diamond_value", value)
                .add("withdraw_type", if ("cash" == type) "1" else null)
                .toAwaitResponse<Any>()
            // runCatching turns every throw from await, whether a network error or a server error
            // code, into the onFailure branch below.
            runCatching {
                request.await()
            }.onSuccess {
                ErrorUtils.showShortToast("兑换成功")
            }.onFailure { throwable: Throwable ->
                val ret = ErrorUtils.getErrorCode(throwable)
                // The code is matched as a string: for example a throwable carrying "4066" only
                // shows a toast, and any code not listed falls to the generic toast with the
                // server's message.
                when (ret) {
                    "4065" -> {
                        // Only the confirm callback acts, opening the bind page; cancel just
                        // closes.
                        DialogUtil.showUnBindAccountDialog(object : ConfirmListener{
                            override fun cancel() { }
                            override fun sure() {
                                AppRouter.toBindAlipay()
                            }
                        })
                    }
                    "4066" -> {
                        ErrorUtils.showShortToast("支付宝审核中...")
                    }
                    "4103" -> {
                        // The chat is started from cancel(), and sure() does nothing, so the
                        // dialog's action lives on the cancel side.
                        DialogUtil.showTowCommonDialog(context.getString(R.string.text_tips),
                            "您的累计提现已超出平台设置的安全交易的范围，现已限制您的提现行为，如有疑问，请联系客服",
                            context.getString(R.string.contact_service),
                            context.getString(R.string.text_confirm),
                            object : ConfirmListener {
                                override fun sure() {
                                }

                                override fun cancel() {
                                    UdeskHelper.startChat()
                                }
                            })
                    }
                    "4104" -> {
                        // Both callbacks are empty, so this single-button dialog only informs.
                        DialogUtil.showOneCommonDialog(context.getString(R.string.text_tips),
                            "您当天提现已超出平台设置的单日安全交易的范围，现已限制您今日的提现行为，请明日再来",
                            context.getString(R.string.text_confirm),
                            object : ConfirmListener {
                                override fun sure() {
                                }

                                override fun cancel() {
                                }
                            })
                    }
                    "4107" -> {
                        // Same inform-only dialog as above, with a different message.
                        DialogUtil.showOneCommonDialog(context.getString(R.string.text_tips),
                            "该额度今日提现次数为0，请明日再来",
                            context.getString(R.string.text_confirm),
                            object : ConfirmListener {
                                override fun sure() {
                                }

                                override fun cancel() {
                                }
                            })
                    }
                    else -> ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
                }
            }
        }
    }



//===============================================================================请求H5接口数据
    /**
     * 调用接口从Api获取H5接口数据
     * @param json 附加的请求参数(JSON)
     * @param apiName 接口名
     */
    fun getDataHelpH5(json: String, apiName: String) {
        viewModelScope.launch {
            // Base params come first and the page's keys are written over them, so a page key with
            // the same name replaces the base value; for example json {"page":2} sets
            // params["page"] to "2", because getString turns numbers and nested objects into text.
            val params = ApiUtils.buildRequestParams(apiName)
            //合并参数
            if (ObjectUtils.isNotEmpty(json)) {
                try {
                    val jsonObject = JSONObject(json)
                    val keys = jsonObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = jsonObject.getString(key)
                        params[key] = value
                    }
                } catch (e: JSONException) {
                    // On malformed JSON the error is only logged, and the request still goes out
                    // with the base params plus any keys merged before the parse failed.
                    AppLog.logError("异常：" + e.message)
                }
            }
            // PostEncryptJsonParam signs the merged params (the page's keys too) as it sends them.
            //发出请求
            val request = ApiRequest.postJson(apiName).addAll(params).toAwaitResponse<String>()
            runCatching {
                request.await()
            }.onSuccess { data ->
                val map: MutableMap<String, String> = HashMap()
                // The reply is passed on as raw text, with no parsing, so the page decides how to
                // read it.
                map["data"] = data
                map["apiName"] = apiName
                //设置h5数据
                getH5Data().value = map
            }.onFailure { throwable ->
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
            }
        }
    }
//================================================================================结束请求H5接口数据






//===============================================================================实名认证
    /**
     * 获取实名认证的身份证信息并提交
     * @param verify_token
     * @param access_token
     * @param imageUrl 认证头像地址
     */
    fun getFaceAuthIdCardDetail(verify_token: String, access_token: String, imageUrl: String) {
        // postJson blocks on the network, so it runs on a new Thread; the coroutine only starts
        // that thread, and every report from inside it uses postValue.
        viewModelScope.launch {
            val request = Thread {
                // postJson returns "" on any IO error or non-200 status, so a failed call goes
                // through the same success check as a real reply.
                val responseResult = postJson("${ApiConfig.faceBaseUrl}rpc/2.0/brain/solution/faceprint/result/detail?access_token=$access_token", "verify_token", verify_token)
                val success = JsonUtils.getBoolean(responseResult, "success")
                if (success) {
                    val resultStr = JsonUtils.getJSONObject(responseResult, "result", null)
                    // If "result" or its "idcard_confirm" block is missing, a sync failure is
                    // posted.
                    if (ObjectUtils.isNotEmpty(resultStr)) {
                        val idCardResultStr = JsonUtils.getJSONObject(resultStr, "idcard_confirm", null)
                        if (ObjectUtils.isNotEmpty(idCardResultStr)) {
                            val name = JsonUtils.getString(idCardResultStr, "name")
                            val idNumber = JsonUtils.getString(idCardResultStr, "idcard_number")

                            //提交实名数据
                            checkIdCard(name, idNumber, imageUrl);
                        } else {
                            val map: MutableMap<String, String> = HashMap()
                            map["result"] = "failed"
                            map["msg"] = "实名结果同步失败"
                            getVerifyResult().postValue(map)
                        }
                    } else {
                        val map: MutableMap<String, String> = HashMap()
                        map["result"] = "failed"
                        map["msg"] = "实名结果同步失败"
                        getVerifyResult().postValue(map)
                    }
                } else {
                    val map: MutableMap<String, String> = HashMap()
                    map["result"] = "failed"
                    // Here msg is the response's own "message" text, not a fixed string.
                    map["msg"] = JsonUtils.getString(responseResult, "message")
                    getVerifyResult().postValue(map)
                }
            }
            request.start()
        }
    }

    /**
     * 实名认证提交
     * @param idName
     * @param idCode
     * @param image
     */
    private fun checkIdCard(idName: String, idCode: String, image: String?) {
        // BeforeCertification must succeed before uploadSuccess sends SubmitCertification, so a
        // rejection at this step stops the chain with a failure report.
        viewModelScope.launch {
            val request = ApiRequest.post("BeforeCertification")
                .add("IdCardName", idName)
                .add("IdCardNumber2", AesCipher.encodeBase64(idCode))
                .toAwaitResponse<Any>()
            runCatching {
                request.await()
            }.onSuccess {
                uploadSuccess(idName, idCode, image)
            }.onFailure { throwable ->
                val map: MutableMap<String, String> = HashMap()
                map["result"] = "failed"
                map["msg"] = ErrorUtils.getErrorMessage(throwable)!!
                // A plain value assignment is used because this callback runs on the main
                // dispatcher, not on the worker thread that called checkIdCard.
                getVerifyResult().value = map
            }

        }
    }

    /**
     * 提交实名认证结果
     * @param idName
     * @param idCode
     * @param image
     */
    private fun uploadSuccess(idName: String, idCode: String, image: String?) {
        // Last step of the chain: its success map holds only "result", and any failure reports the
        // server's message.
        viewModelScope.launch {
            val request = ApiRequest.post("SubmitCertification")
                .add("IdCardName", idName)
                .add("IdCardNumber2", AesCipher.encodeBase64(idCode))
                .add("image_data", image)
                .toAwaitResponse<Any>()
            runCatching {
                request.await()
            }.onSuccess {
                val map: MutableMap<String, String> = HashMap()
                map["result"] = "success"
                getVerifyResult().value = map
            }.onFailure { throwable ->
                val map: MutableMap<String, String> = HashMap()
                map["result"] = "failed"
                map["msg"] = ErrorUtils.getErrorMessage(throwable)!!
                getVerifyResult().value = map
            }
        }
    }

    /**
     * 以 JSON 方式 POST 单个参数，返回响应内容，失败时返回空串
     */
    fun postJson(url: String, paramName: String, param: String): String = try {
        val url1 = URL(url)
        val urlConnection = url1.openConnection() as HttpURLConnection
        urlConnection.requestMethod = "POST"
        urlConnection.doOutput = true
        // This 6000 ms limit applies to connecting and to each read.
        urlConnection.connectTimeout = 6000
        urlConnection.readTimeout = 6000
        urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8")
        urlConnection.setRequestProperty("Accept", "application/json")

        // Opening the output stream starts the connection; the body is a one-key JSON object such
        // as {"verify_token":"abc"}.
        val out = urlConnection.outputStream
        val map: MutableMap<String, String> = HashMap()
        map[paramName] = param
        val jsonStr = GsonUtils.toJson(map)
        // use closes the stream after writing; toByteArray encodes as UTF-8, matching the
        // Content-Type header.
        out.use { it.write(jsonStr.toByteArray()) }
        try {
            // Reading responseCode sends the request and waits for the status line.
            if (urlConnection.responseCode == 200) {
                urlConnection.inputStream.use { `is` ->
                    val buffer = ByteArray(1024)
                    val baos = ByteArrayOutputStream()
                    var len: Int
                    // The body is copied in 1024-byte chunks until read returns -1, then decoded
                    // as UTF-8 by the String constructor.
                    while (`is`.read(buffer).also { len = it } > -1) {
                        baos.write(buffer, 0, len)
                    }
                    String(baos.toByteArray())
                }
            } else {
                ""
            }
        } finally {
            // The connection is released in finally, so it is freed even when reading the body
            // throws.
            urlConnection.disconnect()
        }
    } catch (e: IOException){
        // A malformed URL is also an IOException, so a bad faceBaseUrl yields "" here as well.
        AppLog.logError("异常：" + e.message)
        ""
    }


//=======================================================================================实名认证上传头像流程
    /**
     * 获取上传签名，成功后上传认证头像
     * @param image
     * @param verifyId
     * @param accessToken
     */
    private fun getWsUploadSign(image: File, verifyId: String, accessToken: String) {
        viewModelScope.launch {
            // The sign string returned here becomes the key for FileUploaderUtils. Any failure
            // falls back to verification without an image, so the chain never stops at this step.
            val request = ApiRequest.post("GetWsUploadSign")
                .add("uploadType", "10")
                .add("file_name", image.name)
                .toAwaitResponse<String>()
            runCatching {
                request.await()
            }.onSuccess {
                uploadImage(image, it, verifyId, accessToken)
            }.onFailure {
                getFaceAuthIdCardDetail(verifyId, accessToken, "")
            }

        }
    }

    /**
     * 上传实名头像
     * @param image
     * @param key
     * @param verifyId
     * @param accessToken
     */
    private fun uploadImage(image: File, key: String, verifyId: String, accessToken: String) {
        // The upload runs against the current top activity. Its three outcomes all continue to
        // getFaceAuthIdCardDetail, with the uploaded data only when code is 0.
        FileUploaderUtils.upload(ActivityUtils.getTopActivity(), key, image, object : ResultCallback {
            override fun onResult(code: Int, data: String, tag: String?) {
                // The cached image file is deleted only on this success branch; on other codes or
                // failures the file stays on disk.
                if (code == 0) {
                    getFaceAuthIdCardDetail(verifyId, accessToken, data)
                    //删除实名认证头像缓存文件
                    image.delete()
                } else {
                    getFaceAuthIdCardDetail(verifyId, accessToken, "")
                }
            }
            override fun onFailure(code: Int, tag: String?) {
                getFaceAuthIdCardDetail(verifyId, accessToken, "")
            }
            // Progress is ignored; no UI shows upload progress.
            override fun onProgress(progress: Long, total: Long, tag: String?) {}
        })
    }


    /**
     * 处理实名认证结果
     * @param verify_token
     * @param access_token
     * @param verify_result 为 "failed" 时按失败处理
     */
    fun handleRealNameResult(verify_token: String, access_token: String, verify_result: String) {
        // Only the exact text "failed" takes the failure path; any other value, "" included, goes
        // down the success path.
        if ("failed" == verify_result) {
            failedRealNameAuthentication(verify_token, access_token)
        } else {
            successRealNameAuthentication(verify_token, access_token)
        }
    }


    /**
     * 实名认证成功：获取认证头像并保存到缓存后上传
     * @param verifyId
     * @param accessToken
     */
    private fun successRealNameAuthentication(verifyId: String, accessToken: String) {
        viewModelScope.launch {
            val request = Thread {
                // This calls the "simple" result endpoint, which is used only to get the image;
                // identity details come later from the "detail" endpoint.
                val responseStr = postJson("${ApiConfig.faceBaseUrl}rpc/2.0/brain/solution/faceprint/result/simple?access_token=$accessToken", "verify_token", verifyId)
                val success = JsonUtils.getBoolean(responseStr, "success")
                if (success) {
                    val resultStr = JsonUtils.getJSONObject(responseStr, "result", null)
                    if (ObjectUtils.isNotEmpty(resultStr)) {
                        val imgUrl = JsonUtils.getString(resultStr, "image")
                        // If the image cannot be decoded or saved, control drops to the direct
                        // verification call below, without an avatar.
                        val bytes = ImageSaver2.decodeImage(imgUrl)
                        if (bytes != null) {
                            val file = ImageSaver2.saveImage(ActivityUtils.getTopActivity(), bytes)
                            if (file != null) {
                                //先上传头像
                                getWsUploadSign(file, verifyId, accessToken)
                                // Returning here skips the fallback below, so detail is not
                                // requested twice; the upload chain calls getFaceAuthIdCardDetail
                                // itself.
                                return@Thread
                            }
                        }
                    }
                }
                //直接进行实名身份验证
                getFaceAuthIdCardDetail(verifyId, accessToken, "")
            }
            request.start()
        }
    }




//=====================================================================================实名认证失败
    /**
     * 实名认证结果返回失败
     * @param verifyId
     * @param accessToken
     */
    private fun failedRealNameAuthentication(verifyId: String, accessToken: String) {
        viewModelScope.launch {
            val request = Thread {
                // This path never reports success: the detail endpoint is read only to pick the
                // failure message.
                val responseStr = postJson("${ApiConfig.faceBaseUrl}rpc/2.0/brain/solution/faceprint/result/detail?access_token=$accessToken", "verify_token", verifyId)
                val success = JsonUtils.getBoolean(responseStr, "success")
                if (!success) {
                    val errorCode = JsonUtils.getInt(responseStr, "code")
                    val errorMessage = JsonUtils.getString(responseStr, "message")
                    // The listed numeric codes map to fixed Chinese texts; for example code 17
                    // gives its fixed text, while an unlisted code such as 999 shows the
                    // response's own "message".
                    val errorMsg = when (errorCode) {
                        110 -> "访问链接无效或已过期，请重新生成"
                        111 -> "访问链接已过期，请重新生成"
                        100 -> "无效的参数"
                        200 -> "不支持的操作"
                        4 -> "请求次数限制已达到上限"
                        17 -> "每日请求次数限制已达到上限"
                        18 -> "QPS请求次数限制已达到上限"
                        19 -> "总请求次数限制已达到上限"
                        6 -> "没有访问数据的权限"
                        else -> errorMessage
                    }
                    val map: MutableMap<String, String> = HashMap()
                    map["result"] = "failed"
                    map["msg"] = errorMsg
                    getVerifyResult().postValue(map)
                    return@Thread
                }
                // This is reached when success is true. Any reply whose text contains "error_code"
                // anywhere, found by a plain substring check, gets the same mapping from
                // error_code and error_msg.
                if (responseStr.contains("error_code")) {
                    val errorCode = JsonUtils.getInt(responseStr, "error_code")
                    val errorMessage = JsonUtils.getString(responseStr, "error_msg")
                    val errorMsg = when (errorCode) {
                        110 -> "访问链接无效或已过期，请重新生成"
                        111 -> "访问链接已过期，请重新生成"
                        100 -> "无效的参数"
                        200 -> "不支持的操作"
                        4 -> "请求次数限制已达到上限"
                        17 -> "每日请求次数限制已达到上限"
                        18 -> "QPS请求次数限制已达到上限"
                        19 -> "总请求次数限制已达到上限"
                        6 -> "没有访问数据的权限"
                        else -> errorMessage
                    }
                    val map: MutableMap<String, String> = HashMap()
                    map["result"] = "failed"
                    map["msg"] = errorMsg
                    getVerifyResult().postValue(map)
                    return@Thread
                }
                // A successful reply with no error fields still ends as a failure, because the
                // page already reported that verification failed.
                val map: MutableMap<String, String> = HashMap()
                map["result"] = "failed"
                map["msg"] = "未知异常，请联系客服"
                getVerifyResult().postValue(map)
            }
            request.start()
        }
    }




//--------------------------------------------------------------------------------------------Getter
    /**
     * H5接口数据_LiveData
     */
    fun getH5Data(): ObservableValue<Map<String, String>> {
        return h5Data;
    }

    /**
     * 实名认证结果
     */
    fun getVerifyResult(): ObservableValue<Map<String, String>> {
        return verifyResult;
    }
//--------------------------------------------------------------------------------------------


    //----------------------------------------------------------------------------充值弹窗
    /**
     * 获取三方支付数据并弹出充值框
     */
    fun getSysPayData(activity: Activity, payId: String?, amount: String?, tip: String?) {
        viewModelScope.launch {
            // The reply's wx_pay_type and ali_pay_type decide which payment rows the dialog shows;
            // payId is later sent as vip_id.
            val request = ApiRequest.post("GetSysPayData").toAwaitResponse<PaySysData>()
            runCatching {
                request.await()
            }.onSuccess {
                showRechargeDialog(activity, it.wx_pay_type, it.ali_pay_type, payId, amount, tip)
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    //VIP下单并调起微信或支付宝支付
    fun doVipPayOrder(activity: Activity, vip: String, rechargeType: String) {
        viewModelScope.launch {
            // The same order call serves both payment routes; only how the reply is read differs.
            val request = ApiRequest.post("DoVipOrder")
                .add("pf", rechargeType)
                .add("vip_id", vip)
                .toAwaitResponse<String>()
            runCatching {
                request.await()
            }.onSuccess {
                // Only "weixin" parses the reply into ThirdPayData; "alipay" and any other
                // rechargeType hand the raw reply string to payAlipayAsync.
                if (rechargeType == "weixin") {
                    //微信支付
                    val thirdPayData: ThirdPayData = Gson().fromJson(it, ThirdPayData::class.java)
                    PayHelper.payWeChat(activity, thirdPayData)
                } else {
                    PayHelper.payAlipayAsync(activity, it)
                }
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }


    private fun showRechargeDialog(activity: Activity, wxPayType: Int, aliPayType: Int, payCode: String?, price: String?, title: String?) {
        // The close icon, the outside touch and the back key all dismiss without placing an order.
        val dialogView = DialogManager.getInstance().showBottomDialog(activity, R.layout.dialog_recharge, Gravity.BOTTOM)
        val tvPrice = dialogView.findViewById<TextView>(R.id.tv_price)
        val iv = dialogView.findViewById<ImageView>(R.id.iv)
        val tvClose = dialogView.findViewById<ImageView>(R.id.tv_close)
        tvClose.setOnClickListener { dialogView.dismiss() }
        iv.visibility = View.GONE
        val clWechat = dialogView.findViewById<ConstraintLayout>(R.id.constraint_layout_wechat)
        val clAli = dialogView.findViewById<ConstraintLayout>(R.id.constraint_layout_ali)
        val tvRechargeTitle = dialogView.findViewById<TextView>(R.id.tv_recharge_title)
        // A null price shows only the currency sign; setFontSize(17, true) applies only to the
        // sign span, not to the amount.
        SpanUtils.with(tvPrice).append("￥").setFontSize(17, true).append(price ?: "").create()
        // The title is read as HTML markup, so tags sent by the page are rendered as styling.
        tvRechargeTitle.text = Html.fromHtml(title)
        // A value of 0 hides a payment row and any other value shows it; if both are 0 the dialog
        // offers only the close button.
        if (wxPayType == 0) {
            clWechat.visibility = View.GONE
        } else {
            clWechat.visibility = View.VISIBLE
        }
        if (aliPayType == 0) {
            clAli.visibility = View.GONE
        } else {
            clAli.visibility = View.VISIBLE
        }
        clWechat.setOnClickListener { v: View? ->
            doVipPayOrder(activity, payCode ?: "", "weixin")
            dialogView.dismiss()
        }
        clAli.setOnClickListener { v: View? ->
            doVipPayOrder(activity, payCode ?: "", "alipay")
            dialogView.dismiss()
        }
        // Back press and touches outside the dialog close it, matching the close icon.
        dialogView.setCancelable(true)
        dialogView.setCanceledOnTouchOutside(true)
        dialogView.show()
    }


}
