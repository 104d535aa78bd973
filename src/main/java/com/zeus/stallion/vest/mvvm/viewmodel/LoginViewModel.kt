/*
 * Runs one-key phone login and the follow-up account steps for a login screen. tryOneKeyLogin
 * checks the verification SDK, styles its authorization page in configureAuthUi, then opens it in
 * requestLoginAuth. The SDK callback passes its token to login, which posts to the server, stores
 * the returned session tokens and routes by registration status. For existing users, loadUserData
 * fetches the profile before opening the main screen. loadingState brackets the login request, and
 * LoginQuickActivity is closed once every path except a failed login has finished.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.umeng.analytics.MobclickAgent
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.mvvm.view.login.LoginQuickActivity
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import navigation.ActivityNavigator
import http.RxHttpFactory
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import app.config.UrlConfig
import app.user.UserSession
import app.util.ApiUtils
import app.util.AppLog
import app.util.AppRouter
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.UdeskHelper
import app.util.UserStore
import ui.base.BaseViewModel

/**
 * A view model whose coroutines run in viewModelScope, so in-flight requests end when the model is
 * cleared.
 */
class LoginViewModel : BaseViewModel() {
    companion object {

        /**
         * Receives the result of the SDK's authorization page: only code 6000 carries a token into
         * login, and any other code closes the page.
         */
        private fun onLoginAuthResult(
            model: LoginViewModel,
            context: Context,
            inviteCode: String,
            code: Int,
            token: String?,
            operator: String?,
            jsonObject: org.json.JSONObject?,
        ) {
            if (code == 6000) {
                AppLog.d("code=$code, operator=$operator")
                // Sends the SDK token as accessToken with login type 4; the invite code is kept
                // from the original tryOneKeyLogin call.
                model.login(context, token!!, 4, inviteCode)
            } else {
                AppLog.e("code=$code, message=$token")
                // On failure the token argument holds the SDK's message, which is why it is logged
                // as message.
                JVerificationInterface.dismissLoginAuthActivity()
            }
        }

        /**
         * Click handler for the custom text view added in configureAuthUi; it only closes the
         * authorization page.
         */
        private fun dismissAuthPage(context: Context, view: View) {
            JVerificationInterface.dismissLoginAuthActivity()
        }
    }

    /**
     * Fetches the profile fields from ApiUtils and saves them, then opens the main screen. It is
     * called from login once the session token is stored.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadUserData() {
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.post("GetUserInfo")
                        .add("fileds", ApiUtils.getUserProfileFields()),
                    BaseRxHttp.wrapResponseParser<UserData>(typeOf<UserData>().javaType)
                ).await()
            }.onSuccess { userData ->
                UserStore.saveUserData(userData)
                AppRouter.toMain()
                // The quick-login screen is finished after routing to main, so the new screen is
                // already requested when it closes.
                ActivityNavigator.getInstance().finishActivity(LoginQuickActivity::class.java)
            }.onFailure {
                // On failure nothing is saved and the user is not routed, but the quick-login
                // screen still closes.
                ActivityNavigator.getInstance().finishActivity(LoginQuickActivity::class.java)
            }
        }
    }

    /**
     * Shows the one-key page only when the SDK reports both init success and that verification is
     * available. When init has not yet succeeded it only starts init, so a later call is needed to
     * show the page.
     */
    fun tryOneKeyLogin(ctx: Context, inviteCode: String) {
        val isInitSuccess: Boolean = JVerificationInterface.isInitSuccess()
        val checkVerifyEnable: Boolean = JVerificationInterface.checkVerifyEnable(ctx)
        when {
            isInitSuccess -> {
                //sdk初始化成功
                if (checkVerifyEnable) {
                    ///设置授权页面ui
                    configureAuthUi(ctx)
                    //记得调用一键登录接口
                    requestLoginAuth(ctx, inviteCode)
                }
            }
            else -> {
                //sdk初始化中
                JVerificationInterface.init(ctx)
            }
        }
    }

    /**
     * Exchanges an SDK token for a session, with type sent as pf. It also sends the seconds stored
     * for agreement reading.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun login(context: Context, code: String, type: Int, inviteCode: String) {
        // Set before the request and cleared first on both the success and failure paths.
        loadingState.value = true
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.post("login")
                        .add("openId", "")
                        .add("accessToken", code)
                        .add("pf", type.toString())
                        .add("invite_code", inviteCode)
                        .add("arg_sec", UserStore.getUserReadAgreementSecond()),
                    BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
                ).await()
            }.onSuccess { data ->
                loadingState.value = false
                // The stored agreement-reading seconds are sent once per successful login and then
                // reset to zero.
                UserStore.setUserReadAgreementSecond(0)
                // Reads the user id, session token and IM token from the JSON string response.
                // They are stored before any routing, so loadUserData's request runs with the new
                // session.
                val userId = JsonUtils.getString(data, "Uid")
                val userToken = JsonUtils.getString(data, "Token")
                val rongIMToken = JsonUtils.getString(data, "RYToken")
                RongIMUtils.setToken(rongIMToken)
                UserSession.instance.setUserToken(userToken)
                UserSession.instance.setUserId(userId)
                MobclickAgent.onProfileSignIn(userId)
                // RegStatus 0 loads the profile and goes to main; 1 opens the complete-info screen
                // with the invite code. Any other value stores the session but does not navigate.
                when (JsonUtils.getInt(data, "RegStatus")) {
                    0 -> { //登录
                        loadUserData()
                    }
                    1 -> { //注册成功
                        AppRouter.toComplementInfo(inviteCode)
                        ActivityNavigator.getInstance()
                            .finishActivity(LoginQuickActivity::class.java)
                    }
                }

            }.onFailure {
                loadingState.value = false
                // Errors are routed by the string code ErrorUtils pulls from the exception.
                val errorCode = ErrorUtils.getErrorCode(it)
                when (errorCode) {
                    "4131" -> {
                        // For 4131 the stored user id, token and IM token are cleared, then login
                        // is called again with the same arguments.
                        UserSession.instance.setUserId("")
                        UserSession.instance.setUserToken("")
                        RongIMUtils.setToken("")
                        login(context, code, type, inviteCode)
                    }
                    "4000" -> {
                        // In this two-button dialog the contact-service button is the cancel
                        // action, so ContactServiceCancelListener opens the support chat from
                        // cancel().
                        DialogUtil.showTowVerticalCommonDialog(
                            context.getString(R.string.text_tips),
                            ErrorUtils.getParseErrorDetail(it) ?: "", context.getString(R.string.contact_service),
                            context.getString(R.string.text_confirm),
                            ContactServiceCancelListener()
                        )
                    }
                    "4229" -> {
                        // In this single-button dialog the contact-service button is the confirm
                        // action, handled by ContactServiceSureListener.sure().
                        DialogUtil.showOneCommonDialog(
                            context.getString(R.string.text_tips),
                            ErrorUtils.getParseErrorDetail(it) ?: "", context.getString(R.string.contact_service),
                            ContactServiceSureListener()
                        )
                    }
                    else -> {
                        // Any other code only shows a short toast.
                        ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                    }
                }
            }
        }
    }

    /**
     * Matches the two-button dialog, where contact service is the cancel action. Confirm does
     * nothing.
     */
    class ContactServiceCancelListener : ConfirmListener {
        override fun cancel() {
            UdeskHelper.startChat()
        }

        override fun sure() {
        }
    }

    /**
     * Matches the single-button dialog, where contact service is the confirm action.
     */
    class ContactServiceSureListener : ConfirmListener {
        override fun sure() {
            UdeskHelper.startChat()
        }

        override fun cancel() {

        }
    }

    /**
     * 请求授权弹窗，请求授权成功则会登陆
     */
    fun requestLoginAuth(context: Context, inviteCode: String) {
        //登录设置
        val loginSettings = LoginSettings()
        // The SDK closes its page itself after authorization.
        loginSettings.autoFinish = true//自动关闭授权页面
        // Timeout in milliseconds: 15 × 1000 = 15000.
        loginSettings.timeout = 15 * 1000
        loginSettings.authPageEventListener = AuthPageListener()//(授权页面交互事件结果监听
        //开始授权
        JVerificationInterface.loginAuth(context, loginSettings) { code, token, operator, jsonObject ->
            onLoginAuthResult(this, context, inviteCode, code, token, operator, jsonObject)
        }
    }

    /**
     * The overridden onEvent is empty, so page events are received but not acted on.
     */
    class AuthPageListener : cn.jiguang.verifysdk.api.AuthPageEventListener() {
        //授权页面关闭或者页面拉起事件结果事件可以在这个接口对应的方法里面进行监听
        override fun onEvent(code: Int, msg: String) {
        }
    }


    /**
     * Must run before requestLoginAuth, as tryOneKeyLogin does, so the page opens with this style.
     */
    fun configureAuthUi(ctx: Context) {
        val urlConfig = UrlConfig.instance
        // The two agreement links come from UrlConfig. The third argument of each is the separator
        // placed after its name.
        val privacyBeanList = ArrayList<PrivacyBean>()
        privacyBeanList.add(PrivacyBean("用户协议", urlConfig.userUrl, ","))
        privacyBeanList.add(PrivacyBean("隐私协议", urlConfig.privacyUrl, ","))

        // Positions the custom text view 310 dp from the top and centred horizontally in the
        // page's RelativeLayout.
        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, SizeUtils.dp2px(310f), 0, 0)
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        // A new TextView is built on each call, so each configureAuthUi passes a fresh view to the
        // builder.
        val tvPhoneLogin = TextView(ctx)
        tvPhoneLogin.text = "其它手机登录"
        tvPhoneLogin.setTextColor(ColorUtils.getColor(R.color.color_333333))
        tvPhoneLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        tvPhoneLogin.layoutParams = lp

        // Vertical offsets run logo 50, slogan 130, number 210, then button 254. The button is 44
        // high and ends at 298, just above the 310 dp custom text. The privacy box starts
        // unchecked, and the second confirmation dialog is enabled below.
        JVerificationInterface.setCustomUIWithConfig(
            JVerifyUIConfig.Builder()
                .setAuthBGImgPath("auth_bg_frame")
                .setNavColor(ColorUtils.getColor(R.color.transparent)) //引入的授权登录布局界面导航栏颜色
                .setNavText("") //导航栏文字
                .setNavTextColor(ColorUtils.getColor(R.color.transparent)) //导航栏文字颜色
                .setLogoWidth(70)
                .setLogoHeight(70) //设置logo
                .setLogoHidden(false)
                .setNumberColor(ColorUtils.getColor(R.color.color_333333)) //手机号码字体颜色

                .setLogoImgPath("logo_onekey") //logo图片本地路径，直接把图片放入你项目的drawable文件夹下，并在此处填入
                .setStatusBarColorWithNav(true)
                .setPrivacyNameAndUrlBeanList(privacyBeanList)
                .setAppPrivacyColor(ColorUtils.getColor(R.color.color_777777), ColorUtils.getColor(R.color.color_333333))  //设置隐私条款的基本颜色与协议字体颜色
                .setLogoOffsetY(50) //logo相对导航栏的高度
                .setLogBtnHeight(44)
                .setLogBtnText("一键登录")
                .setLogBtnTextSize(15)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("select_login_btn")
                .setNumFieldOffsetY(210)
                .setSloganOffsetY(130)
                .setSloganTextSize(15)
                .setSloganTextColor(ColorUtils.getColor(R.color.color_777777))
                .setLogBtnOffsetY(254)
                .setNumberSize(20)
                .setNumberTextBold(true)
                .setPrivacyState(false)
                .setNavTransparent(false)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyOffsetX(50)
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyUnderlineText(true)
                .setCheckedImgPath("ic_login_agree")
                .setUncheckedImgPath("ic_auth_unagree")
                .setPrivacyCheckboxSize(20)
                .enableHintToast(true, null)
                .setPrivacyTextSize(12)
                .enablePrivacyCheckDialog(true)//开启二次隐私协议确认弹窗
                .setprivacyCheckDialogGravity(Gravity.CENTER)//设置二次协议确认弹窗的对齐方式
                .setPrivacyCheckDialogWidth(300)
                .setPrivacyCheckDialogTitleText("星语用户协议和隐私政策提示")
                .setPrivacyCheckDialogTitleTextColor(ColorUtils.getColor(R.color.color_333333))
                .setPrivacyCheckDialogTitleTextSize(16)
                .setPrivacyCheckDialogContentTextGravity(Gravity.CENTER)
                .setPrivacyCheckDialogContentTextSize(14)
                .setPrivacyCheckDialogLogBtnText("同意并继续")
                .setPrivacyCheckDialogLogBtnHeight(44)
                .setPrivacyCheckDialogLogBtnImgPath("select_login_btn")
                .addCustomView(tvPhoneLogin, true) { context, view ->
                    dismissAuthPage(context, view)
                }.build()
        )


    }
}
