/*
 * Drives a recharge screen: it loads the items that can be bought and the two wallet pay-type
 * flags, loads a pay-type configuration into an observable, places an order through a chosen
 * channel, and checks the status of the latest order. Each request runs in viewModelScope inside
 * runCatching, so request or parse errors end in a toast or dialog rather than being thrown.
 * initData fills rechargeList and hands it to adapter, so adapter must be assigned before that
 * response arrives for the list to appear. doPayOrder picks the channel from the pf string and
 * maps server error codes to specific dialogs.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pay.paytypelibrary.base.OnPayResultListener
import com.pay.paytypelibrary.base.OrderInfo
import com.pay.paytypelibrary.base.PayUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.LastOrderInfoData
import com.zeus.stallion.vest.mvvm.model.PaySysData
import com.zeus.stallion.vest.mvvm.model.PayTypeConfigData
import com.zeus.stallion.vest.mvvm.model.ThirdPayData
import com.zeus.stallion.vest.mvvm.model.event.HomeEvent
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.zeus.stallion.vest.utils.DialogUtil
import app.util.AppRouter
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.PayHelper
import app.util.UdeskHelper
import app.config.UrlConfig
import ui.base.BaseViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import navigation.ActivityNavigator
import common.ObservableValue
import network.RxHttpExecutor
import http.RxHttpFactory
import org.greenrobot.eventbus.EventBus
import com.google.gson.Gson
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch

class RechargeViewModel : BaseViewModel(){

    /**
     * Both flags stay at 1 until a successful initData overwrites them with the server values.
     */
    var wxPayType = 1
    var aliPayType = 1

    /**
     * Assigned by the view; because initData uses a safe call, a null adapter means the list is
     * filled but never displayed.
     */
    var adapter: ItemListAdapter? = null
    /**
     * Written at the start of doPayOrder, before the request, so it holds the last requested
     * channel even when that request fails.
     */
    var payPf : String? = null
    /**
     * The same list instance is reused on every load and passed as-is to the adapter.
     */
    val rechargeList = ArrayList<MultiItemEntity>()

    /**
     * Changes only when loadPayConfig succeeds; a failed load leaves the previous value in place.
     */
    val payTypeConfig = ObservableValue<PayTypeConfigData>()

    /**
     * Sends CheckPayStatus with no parameters. Status 2 shows a failure toast, status 3 opens the
     * success page, and any other status does nothing.
     */
    fun checkH5Order() {
        viewModelScope.launch {
            // 检测现在订单的状态
            runCatching<LastOrderInfoData> {
                // await suspends the coroutine, and any exception from sending or parsing is
                // caught by runCatching and routed to onFailure.
                RxHttpExecutor.execute(
                    RxHttpFactory.Api.create("CheckPayStatus"),
                    BaseRxHttp.wrapResponseParser<LastOrderInfoData>(typeOf<LastOrderInfoData>().javaType),
                ).await()
            }.onSuccess { execute ->
                if (execute.status == 2) {
                    ErrorUtils.showShortToast("充值失败，请稍后再试")
                } else if (execute.status == 3) {
                    AppRouter.toRechargeSuccess()
                }
            }.onFailure { e ->
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
            }
        }
    }
    /**
     * Checks run in order: an exact "weixin", then an exact "alipay", then any pf containing
     * "_sd", and otherwise the reply is treated as an H5 address. For example, "alipay_sd" fails
     * the exact alipay check and takes the cashier branch.
     */
    fun doPayOrder(activity: Activity,pay_id : String, pf: String) {
        payPf = pf
        viewModelScope.launch {
            runCatching<String> {
                RxHttpExecutor.execute(
                    RxHttpFactory.Api.create("DoPayOrder") .add("pf", pf) .add("pay_id", pay_id),
                    BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType),
                ).await()
            }.onSuccess { json ->
                if (pf == "weixin") {
                    // For WeChat the reply string is JSON, parsed into ThirdPayData before being
                    // handed to PayHelper.
                    val thirdPayData: ThirdPayData = Gson().fromJson(json, ThirdPayData::class.java)
                    PayHelper.payWeChat(activity, thirdPayData)
                } else if (pf == "alipay") {
                    //支付宝支付参数
                    PayHelper.payAlipayAsync(activity, json)
                } else if (pf!!.contains("_sd")) { //微信小程序支付
                    // The cashier SDK consumes the raw reply. On success its OrderInfo goes to
                    // launchMiniProgram; on error its message is shown as a toast.
                    PayUtil.CashierPaySingle(activity, json,object : OnPayResultListener {
                        override fun onError(retMsg: String) {
                            ErrorUtils.showShortToast(retMsg)
                        }
                        override fun onSuccess(orderInfo: OrderInfo) {
                            launchMiniProgram(activity, orderInfo)
                        }
                    })

                }else{
                    // In the fallback branch the whole reply string is used as the page address.
                    AppRouter.toH5(json);
                }
            }.onFailure { e ->
                when (ErrorUtils.getErrorCode(e)) {
                    "4105" -> {
                        // Code 4105 shows a two-button dialog. Its cancel callback opens the
                        // support chat and its sure callback does nothing.
                        val title = activity.getString(R.string.text_tips)
                        val text_confirm = activity.getString(R.string.text_confirm)
                        val contact_service = activity.getString(R.string.contact_service)
                        DialogUtil.showTowCommonDialog(title,
                            "您的累计充值已超出平台设置的安全交易范围，现已限制您的充值行为，请您理性消费，如有疑问，请联系客服", contact_service, text_confirm, object : ConfirmListener {
                                override fun cancel() {
                                    UdeskHelper.startChat()
                                }
                                override fun sure() {
                                }
                            })
                    }
                    "4106" -> {
                        val title = activity.getString(R.string.text_tips)
                        val text_confirm = activity.getString(R.string.text_confirm)
                        // Code 4106 shows a single-button notice; both callbacks are empty, so the
                        // dialog only informs the user.
                        DialogUtil.showOneCommonDialog(title, "您当天充值已超出平台设置的单日安全交易的范围，现已限制您今日的充值行为，请您理性消费明日再来！", text_confirm,  object : ConfirmListener {
                            override fun cancel() {
                            }
                            override fun sure() {
                            }
                        })
                    }
                    "4133" -> {
                        // 4133 passes true and 4134 passes false. The flag chooses both the dialog
                        // text and the survey Id appended to the URL.
                        openLimitDialog(true)
                    }
                    "4134" -> {
                        openLimitDialog(false)
                    }
                    "4137", "4138" -> {
                        // Codes 4137 and 4138 share one dialog. Cancel opens the support chat, and
                        // sure posts HomeEvent(1) and then returns to MainActivity.
                        val title = activity.getString(R.string.text_tips)
                        DialogUtil.showTowCommonDialog(title, "系统检测到您的账户存在风险，暂时无法充值",
                            "联系客服", "回到主页",object : ConfirmListener {
                            override fun cancel() {
                                UdeskHelper.startChat()
                            }
                            override fun sure() {
                                EventBus.getDefault().post(HomeEvent(1))
                                ActivityNavigator.getInstance().returnTo(MainActivity::class.java)
                            }

                        })
                    }
                    else -> ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
                }
            }
        }
    }

    /**
     * On success it sets finishState and on failure retryState, letting the view switch between
     * loaded and retry states.
     */
    fun initData() {
        viewModelScope.launch {
            runCatching<PaySysData> {
                RxHttpExecutor.execute(
                    RxHttpFactory.Api.create("GetSysPayData"),
                    BaseRxHttp.wrapResponseParser<PaySysData>(typeOf<PaySysData>().javaType),
                ).await()
            }.onSuccess { orderGoods ->
                finishState.value = true
                // Clearing first keeps repeated calls from duplicating items; when sysRechargeData
                // is null the list stays empty.
                rechargeList.clear()
                orderGoods.sysRechargeData?.let {
                    rechargeList.addAll(it)
                }
                wxPayType = orderGoods.wx_pay_type
                aliPayType = orderGoods.ali_pay_type
                // The adapter receives the same list object that this ViewModel later clears and
                // refills.
                adapter?.setNewInstance(rechargeList)
            }.onFailure { e ->
                retryState.value = true
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
            }
        }
    }
    /**
     * The result is published through payTypeConfig; failures only show a toast.
     */
    fun loadPayConfig(){
        viewModelScope.launch {
            runCatching<PayTypeConfigData> {
                RxHttpExecutor.execute(
                    RxHttpFactory.Api.create("GetSysPayTypeConfig"),
                    BaseRxHttp.wrapResponseParser<PayTypeConfigData>(typeOf<PayTypeConfigData>().javaType),
                ).await()
            }.onSuccess { config ->
                payTypeConfig.value = config
            }.onFailure { e ->
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
            }
        }
    }

    // 拉起微信小程序完成支付
    fun  launchMiniProgram(context: Context?,orderInfo: OrderInfo){
        // Creates the WeChat API bound to the order's app id and registers that id before any
        // request is sent.
        val appId = orderInfo.wxAppId
        val api = WXAPIFactory.createWXAPI(context, appId)
        api.registerApp(appId)
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName = orderInfo.ghOriId
        // "token_id=" is appended directly, with no separator, so pathUrl must already end with
        // "?" or "&". For example, "pages/pay?" with token "abc" gives "pages/pay?token_id=abc".
        req.path = orderInfo.pathUrl + "token_id="  + orderInfo.tokenId
        // The mini-program type arrives on OrderInfo and is converted with toInt() before it is
        // placed in the request.
        req.miniprogramType = orderInfo.miniProgramType.toInt()
        api.sendReq(req)
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. It is shown over the
     * current top activity, not over the activity passed to doPayOrder.
     */
    private fun openLimitDialog(isFullRecharge: Boolean) {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_recharge_limit_tip) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val content =   v.findViewById<TextView>(R.id.tv_content)
                    val cancel =   v.findViewById<TextView>(R.id.tv_cancel)
                    val confirm =   v.findViewById<TextView>(R.id.tv_confirm)
                    content.text = if (isFullRecharge) {
                        "您今日的充值数额已超出安全交易的范围，为保护您的资金安全，在充值前，请花几秒钟参与安全评估问答，可有效降低被欺诈风险" ;
                    }else {
                        "您总计的充值数额已超出安全交易的范围，为保护您的资金安全，在充值前，请花几秒钟参与安全评估问答，可有效降低被欺诈风险";
                    }
                    confirm.setOnClickListener {
                        // The if-expression binds as the right operand of +, so true yields
                        // questionSurveyUrl + "?Id=1" and false yields questionSurveyUrl +
                        // "?Id=2".
                        val baseH5Url = UrlConfig.questionSurveyUrl + if(isFullRecharge)  "?Id=1" else "?Id=2"
                        AppRouter.toH5(baseH5Url)
                        // The dialog closes after navigation is requested, so the survey page
                        // opens with no limit dialog left on screen.
                        dialog.dismiss()
                    }
                    cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }) .setCancelable(false) .setMaskColor(Color.parseColor("#73000000")) .show(ActivityUtils.getTopActivity())
    }
}
