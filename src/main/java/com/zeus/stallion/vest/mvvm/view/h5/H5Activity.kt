/*
 * Hosts a web page inside a WebView created in code and bridges it to native features. Page script
 * calls the object registered as "android", whose methods navigate, show dialogs, start payment or
 * exchange requests on H5ViewModel, or answer directly. Answers go back through callJs, which
 * calls the page's callH5 function with a JSON string made of apiName and data. View model
 * LiveData results and EventBus account updates use the same callH5 path. Back presses step
 * through page history except on the start URL or listed pages, and onDestroy tears the WebView
 * down and nulls it.
 */
package com.zeus.stallion.vest.mvvm.view.h5

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.H5ActivityBinding
import com.zeus.stallion.vest.mvvm.model.event.HomeEvent
import com.zeus.stallion.vest.mvvm.model.event.UpdateAccountEvent
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.mvvm.viewmodel.H5ViewModel
import com.zeus.stallion.vest.utils.DialogUtil
import androidx.core.content.ContextCompat
import config.ActivityConfig
import navigation.ActivityNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.PermissionRequester
import app.user.UserSession
import app.config.UrlConfig
import app.util.AppLog
import app.util.AppRouter
import app.util.AppState
import app.util.ApiUtils
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.ImageSaver2
import app.util.UdeskHelper
import app.util.UserStore

@Route(path = "/web/H5Activity")
class H5Activity : BaseActivity<H5ActivityBinding>() {
    /**
     * Created in initView and nulled in onDestroy. Every use is null-safe, so bridge replies or
     * back presses that arrive after destruction do nothing.
     */
    private var webView:WebView? = null
    /**
     * Filled by the router from the extra load_web_url. It is the first page loaded, the start
     * point for back handling, and the host that may receive web permission grants.
     */
    @JvmField
    @Autowired(name = "load_web_url")
    var loadUrl: String = ""

    /**
     * When false, the title bar is hidden and the status bar is made transparent, so the page
     * draws beneath it.
     */
    @JvmField
    @Autowired(name = "has_title")
    var hasTitle: Boolean = true

    private val viewModel by viewModel<H5ViewModel>()

    //当前图片
    var currentPos: Int = 0

    override fun getLayout(): Int {
        return R.layout.h5_activity
    }

    override fun onAttachedToWindow() {
        BarUtils.setStatusBarLightMode(this, false)
    }

    /**
     * Turns on EventBus use for this screen. The UpdateAccountEvent subscriber at the end of the
     * class depends on this.
     */
    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.setStartActivityAnim(false)
        activityConfig.setFinishActivityAnim(true)
        activityConfig.setUseEventBus(true)
    }

    override fun initView() {
        if(hasTitle){
            binding.rlTitle.visibility = View.VISIBLE
            BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitle)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.color_1B1B1B))
        }else{
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(android.R.color.transparent))
            binding.rlTitle.visibility = View.GONE
        }
        webView = WebView(this)
        webView?.setBackgroundColor(ContextCompat.getColor(this, R.color.app_white))

        // The WebView is added to the binding's container with -1, -1 (MATCH_PARENT both ways).
        // Because it is built in code, onDestroy can detach and destroy it on its own.
        binding.webView.addView(webView, FrameLayout.LayoutParams(-1, -1))
        webView?.getView()?.overScrollMode = View.OVER_SCROLL_NEVER
        webView?.getView()?.isVerticalScrollBarEnabled = false
        webView?.getView()?.isHorizontalScrollBarEnabled = false
        webView?.settings?.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webView?.settings?.setLoadWithOverviewMode(true)
        webView?.settings?.setDisplayZoomControls(false)

        webView?.setWebViewClient(object :WebViewClient(){
            // Every navigation is loaded back into this same view and reported as handled, so
            // links stay inside this screen.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // A progress dialog covers every page load except the face verification pages.
                // onPageFinished hides it for all pages.
                if(!url.contains(UrlConfig.faceH5Url) && !url.startsWith("https://brain.baidu.com/face")
                )showProgressDialog()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                hideProgressDialog()
            }

            override fun onLoadResource(webView: WebView, s: String) {
                super.onLoadResource(webView, s)
            }

            override fun onReceivedSslError(
                webView: WebView,
                sslErrorHandler: SslErrorHandler,
                sslError: SslError
            ) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel()
            }
        })

        webView?.setWebChromeClient(object : WebChromeClient() {
            override fun onPermissionRequest(permissionRequest: PermissionRequest) { //授予网页请求的权限
                super.onPermissionRequest(permissionRequest)
                // Granted only to the host of the page this screen was opened for and to the face
                // check that its face page opens; any other origin is denied.
                val host = permissionRequest.origin?.host
                if (host == Uri.parse(loadUrl).host || host == "brain.baidu.com") {
                    permissionRequest.grant(permissionRequest.resources)
                } else {
                    permissionRequest.deny()
                }
            }

            // Empty titles are ignored, so the previous title stays shown.
            override fun onReceivedTitle(view: WebView, title: String) {
                if (ObjectUtils.isNotEmpty(title)) {
                    binding.tvTitle.text = title
                }
            }
        })

        webView?.loadUrl(loadUrl)
        binding.ivBack.setOnClickListener {
            onBackClick()
        }

        // Methods of this object can be called from page script as android.<name>. Only members
        // marked @JavascriptInterface are exposed.
        webView?.addJavascriptInterface(object : Any() {

            @JavascriptInterface
            fun goBack() {
                finish()
            }

            @JavascriptInterface
            fun goHomePage() {
                // The HomeEvent is posted before the navigator unwinds back to MainActivity.
                EventBus.getDefault().post(HomeEvent(1))
                ActivityNavigator.getInstance().returnTo(MainActivity::class.java)
            }

            @JavascriptInterface
            fun seePoster(url: String, inviteCode: String) {
                showPosterDialog(url, inviteCode)
            }

            @JavascriptInterface
            fun exchangeCash(diamondValue: String, exchangeValue: String) {
                exchangeCash2(diamondValue, exchangeValue)
            }

            @JavascriptInterface
            fun toAlipay() {
                // Opening toBindAlipay requires ID verification. Otherwise the ID status dialog is
                // shown instead.
                if (UserSession.instance.isIdVerified())
                    AppRouter.toBindAlipay()
                else
                    DialogUtil.showIDStatusDialog()
            }

            @JavascriptInterface
            fun exchangeGold(diamondValue: String, exchangeValue: String) {
                exchangeGold2(diamondValue, exchangeValue)
            }

            @JavascriptInterface
            fun toBind(role: String?) {
                if(AppState.instance.isMale()){
                    ErrorUtils.showShortToast(getString(R.string.gender_mismatch))
                }else{
                    AppRouter.toSupplyBind()
                }
            }

            @JavascriptInterface
            fun endRealNameAuthentication(
                verify_token: String,
                access_token: String,
                verify_result: String
            ) {
                // The three tokens are passed on unchanged. The result arrives through
                // getVerifyResult and is sent back as H5FaceAuthResult.
                viewModel.handleRealNameResult(verify_token, access_token, verify_result)
            }

            @JavascriptInterface
            fun buy(itemId: String?, itemSum: String?, skuName: String?) {
                viewModel.getSysPayData(this@H5Activity,itemId, itemSum, skuName)
            }

            @JavascriptInterface
            fun ClosePayPage(){
                finish()
            }

            @JavascriptInterface
            fun toBind(){
                if(AppState.instance.isMale()){
                    ErrorUtils.showShortToast(getString(R.string.gender_mismatch))
                }else{
                    AppRouter.toSupplyBind()
                }
            }

            @JavascriptInterface
            fun getDiamondNum() {
                // The answer is not a return value. It is sent asynchronously through callH5 as
                // {apiName: DiamondNum, data: current diamond text}.
                val hashMap = HashMap<String, String>()
                hashMap["apiName"] = "DiamondNum"
                hashMap["data"] = UserStore.getDiamondText()
                callJs("callH5", GsonUtils.toJson(hashMap))
            }

            @JavascriptInterface
            fun contactServiceStaff() {
                UdeskHelper.startChat()
            }

            @JavascriptInterface
            fun getDataByUrl(paramJson: String, apiName: String) {
                AppLog.printer.d("apiName = $apiName, paramJson = $paramJson")
                // Generic proxy: the page names the API and its JSON parameters, and the view
                // model's answer comes back through the getH5Data observer below.
                viewModel.getDataHelpH5(paramJson, apiName)
            }

            @JavascriptInterface
            fun excRecord(){
                AppRouter.toIncomeAndExpendDetails(0)
            }

            @JavascriptInterface
            fun H5GetVersion() {
                // The values are fixed literals. data holds a JSON string nested inside the outer
                // apiName/data object, so the page has to parse it a second time.
                val hashMap = HashMap<String, String>()
                hashMap["versionCode"] = "20240108"
                hashMap["versionName"] = "1.4.0"
                hashMap["channel"] = "1006"
                hashMap["pkgNameA"] = "com.zeus.stallion.vest"
                val aa= java.util.HashMap<String,String>()
                aa["apiName"]="H5GetVersion"
                aa["data"]=GsonUtils.toJson(hashMap)
               val a=GsonUtils.toJson(aa)
                callJs("callH5", a)
            }

            @JavascriptInterface
            fun getVip() {

            }

        }, 
            "android")

        // Each H5 data result is serialized whole and sent to callH5, so its shape is decided by
        // the view model.
        viewModel.getH5Data().observe(this){
            callJs("callH5", GsonUtils.toJson(it))
        }
        viewModel.getVerifyResult().observe(this){
            val hashMap=HashMap<String,String>()
            // Face verification results are wrapped like the other replies, with the result
            // serialized into the data string.
            hashMap["apiName"]= "H5FaceAuthResult"
            hashMap["data"]= GsonUtils.toJson(it)
            callJs("callH5", GsonUtils.toJson(hashMap))
        }
    }

    /**
     * Cash exchange is checked in this order: bound phone, then ID verification, then real-person
     * status. Only status 1 reaches the confirmation dialog, as type 2. For example, phone bound,
     * verified and status 2 shows the real-person toast and exchanges nothing.
     */
    private fun exchangeCash2(diamondValue: String, exchangeValue: String) {
        // Both flags default to 0 when absent. A missing bind flag counts as unbound, and a
        // missing status falls through to the uncertified dialog.
        val phone = SPStaticUtils.getInt(UserStore.getBindPhoneKey(), 0)
        val status = SPStaticUtils.getInt(UserStore.getHumanStatusKey(), 0)
        if (phone == 0) {
            DialogUtil.showUnBindPhoneDialog(BindPromptCallback())
            return
        }
        if (UserSession.instance.isIdVerified().not()) {
            DialogUtil.showIDStatusDialog()
            return
        }

        if (status == 1) {
            showExchangeDialog(2, diamondValue, exchangeValue)
            return
        }
        if (status == 2) {
            ErrorUtils.showShortToast(getString(R.string.real_person_can_withdraw))
        } else {
            DialogUtil.showUnCertificationDialog()
        }
    }

    private fun exchangeGold2(diamondValue: String, exchangeValue: String) {
        // Gold exchange skips all the checks that cash exchange applies and goes straight to
        // confirmation as type 1.
        showExchangeDialog(1, diamondValue, exchangeValue)
    }

    //兑换提示
    private fun showExchangeDialog(type: Int, diamondValue: String, exchangeValue: String) {
        // Diamonds are shown after integer division by 100, and unparseable text counts as 0. Gold
        // (type 1) is divided the same way, while cash is shown as given. For example, type 1 with
        // "550" and "300" shows 5 diamonds for 3 gold; type 2 with "1000" and "10" shows 10
        // diamonds for 10 yuan.
        val content = "确定要使用" + ((diamondValue.toIntOrNull() ?: 0) / 100) + "钻石兑换" + (if (type == 1) (exchangeValue.toIntOrNull() ?: 0) /100 else exchangeValue) + (if (type == 1) "金币" else "元现金") + "吗?"
        DialogUtil.showTowCommonDialog(getString(R.string.exchange_tip), content, getString(R.string.text_cancel), getString(R.string.text_exchange), object : ConfirmListener{
            override fun sure() {
                    // Only the raw, undivided diamondValue is sent. exchangeValue is used only in
                    // the confirmation text.
                    if (type == 1) {
                        viewModel.diamondExchange(this@H5Activity, "gold", diamondValue)
                    } else {
                        viewModel.diamondExchange(this@H5Activity, "cash", diamondValue)
                    }
            }

            override fun cancel() {
            }

        } ,true)
    }

    //海报弹框
    private fun showPosterDialog(url: String, inviteCode: String) {
        // Shown over whichever activity is on top, aligned to the bottom, with a translucent mask,
        // and cancelable.
        CustomDialog
            .build()
            .setCustomView(PosterDialogBinder(url, inviteCode, this@H5Activity))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setCancelable(true)
            .setMaskColor(Color.parseColor("#73000000"))
            .show(ActivityUtils.getTopActivity())
    }

    /**
     * 保存权限需要先判断然后去申请
     */
    fun saveBitmapWithPermission(view: View, dialog: CustomDialog) {
        // The dialog is dismissed only after permission is granted, and then the view is captured.
        // On denial the dialog stays open and nothing is saved.
        PermissionRequester.requestMediaPermissions(
            this,
            object : PermissionRequester.PermissionCallback {
                override fun onPermissionGranted() {
                    dialog.dismiss()
                    saveBitmap(view)
                }

                override fun onPermissionDenied() {
                }
            },
        )
    }

    /**
     * 判断是否是允许返回的页面
     */
    private fun isWhitelistedUrl(url: String?): Boolean {
        // Pressing back on any of these pages closes the screen instead of stepping back in
        // history.
        val whitelist = listOf(
            UrlConfig.userUrl,
            UrlConfig.privacyUrl,
            UrlConfig.goldCoinUrl,
            UrlConfig.codeConductUrl,
            UrlConfig.vipUrl,
            UrlConfig.inviteUrl,
            UrlConfig.helpUrl,
            UrlConfig.profitUrl,
            UrlConfig.defraudNoticeUrl,
            UrlConfig.complianceGuideUrl,
            UrlConfig.faceH5Url,
            UrlConfig.questionSurveyUrl,
            UrlConfig.surveyResultUrl,
            UrlConfig.videoIntroUrl,
            UrlConfig.communityNormsUrl,
            UrlConfig.chargeUrl,
            UrlConfig.consultUrl,
        )
        // Matching is exact string equality, so a URL that differs only in its query or fragment
        // does not count as listed.
        return whitelist.contains(url)
    }

    private fun onBackClick() {
        onBackPressedSupport()
    }

    /**
     * 判断是否是{}字符串
     */
    private fun isJsonString(str: String?): Boolean {
        // Null or empty input is not JSON. Text starting with [ must parse as an array and
        // anything else as an object, so bare numbers, true or quoted strings count as non-JSON.
        if (TextUtils.isEmpty(str)) {
            return false
        }
        var isJson: Boolean
        try {
            if (str?.startsWith("[") == true) {
                JSONArray(str)
            } else {
                JSONObject(str)
            }
            isJson = true
        } catch (e: JSONException) {
            isJson = false
        }
        return isJson
    }

    /**
     * js传递的参数
     */
    private fun joinJsArgs(vararg args: String): String {
        // Each argument becomes a script literal. Valid object or array text is inserted as is,
        // and anything else is wrapped in double quotes. For example, ("{\"a\":1}", "ok") gives
        // {"a":1} , "ok".
        val params = StringBuilder()
        for (i in args.indices) {
            val item = args[i]
            val isJson: Boolean = isJsonString(item)
            if (!isJson) {
                params.append("\"").append(item).append("\"")
            } else {
                params.append(item)
            }
            if (i != args.size - 1)
                params.append(" , ")
        }
        return params.toString()
    }

    /**
     * native 调用 js
     */
    fun callJs(method: String, vararg args: String) {
        val jsStr = StringBuilder()
        // For example, callJs("callH5", "{\"apiName\":\"DiamondNum\"}") builds
        // javascript:callH5({"apiName":"DiamondNum"}), and with no arguments it builds
        // javascript:callH5().
        jsStr.append("javascript:$method")
        if(args.isEmpty()){
            jsStr.append("()")
        }else{
            jsStr.append("(")
                .append(joinJsArgs(*args))
                .append(")")
        }
        // Posting to the view runs evaluation on the view's thread even when callJs is reached
        // from a bridge method. The result value is discarded. Once onDestroy nulls webView,
        // nothing is posted.
        webView?.post {
            webView?.evaluateJavascript(jsStr.toString()) { value: String? -> }
        }
    }

    /**
     * 保存截图
     */
    fun saveBitmap(view: View) {
        try {
            // A null capture ends silently with no toast. The file name is the current time in
            // milliseconds followed by .jpg.
            val bitmap = ApiUtils.captureViewAndClear(view)
            if (bitmap != null) {
                ImageSaver2.saveToGallery(
                    this,
                    bitmap,
                    System.currentTimeMillis().toString() + ".jpg",
                    true,
                )
                ErrorUtils.showShortToast(getString(R.string.save_success))
            }
        } catch (e: Exception) {
            // Any failure from capture or saving ends here, with a toast and an error log.
            ErrorUtils.showShortToast(getString(R.string.save_failed))
            AppLog.printer.e("异常：" + e.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Loads empty content before clearing history and cache, then detaches from the container
        // before destroy(). Nulling the field makes later callJs calls and back presses do
        // nothing.
        if(webView != null){
            webView!!.loadUrl(null)
            webView!!.loadDataWithBaseURL(null,"","text/html","utf-8",null)
            webView!!.clearHistory()
            webView!!.clearCache(true)
            ((webView!!.parent) as ViewGroup).removeView(webView)
            webView!!.destroy()
            webView = null
        }
    }
    override fun onBackPressedSupport() {
        // Steps back in page history only when history exists and the current URL is neither
        // loadUrl nor listed; every other case finishes. For example, open loadUrl, follow a link,
        // and back returns to loadUrl; back again finishes. If webView is null, the press is
        // ignored.
        if(webView != null){
            if(webView!!.canGoBack()){
                if(webView!!.url != loadUrl && !isWhitelistedUrl(webView!!.url)){
                    webView!!.goBack()
                }else{
                    finish()
                }
            }else{
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(message: UpdateAccountEvent) {
        // Only type 2 events are forwarded, using the same DiamondNum reply shape as
        // getDiamondNum. A null value is sent as an empty string.
        if(message.type == 2){
            val hashMap = HashMap<String, String>()
            hashMap["apiName"] = "DiamondNum"
            hashMap["data"] = message.value ?: ""
            callJs("callH5", GsonUtils.toJson(hashMap))
        }
    }
}
