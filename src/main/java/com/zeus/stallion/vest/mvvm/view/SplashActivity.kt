/*
 * Runs the startup screen: it records device and system info, and shows a privacy dialog unless
 * the user is a returning one who already agreed. After consent it runs a fixed chain:
 * getDeviceConfig stores server settings and the clock offset, then callStartTimer waits 1.5 s and
 * calls loadLabelsData. That leads to callCheckLoginState and then loadUserData, which routes to
 * main, complete-info or login. The OpenInstall wake-up listener fills inviteCode, which every
 * login or complete-info route reads when it fires. The timer and inviteCode are the only state
 * these steps share.
 */
package com.zeus.stallion.vest.mvvm.view

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.jiguang.api.utils.JCollectionAuth
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ObjectUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.model.AppData
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivitySplashBinding
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.AllLabelsData
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.utils.RongIMUtils
import com.zeus.stallion.vest.utils.RxTimer
import app.util.ApiUtils
import com.chinanetcenter.wcs.android.api.FileUploader
import app.util.AppLog
import ui.base.BaseActivity
import app.util.AppRouter
import app.util.ErrorUtils
import app.util.AppState
import com.blankj.utilcode.util.LogUtils as Logger
import app.util.UserStore
import app.config.UrlConfig
import env.AppEnv
import env.EnvUtils
import http.RxHttpFactory
import app.user.UserSession
import config.ActivityConfig
import com.fm.openinstall.listener.AppWakeUpAdapter
import java.net.ConnectException
import kotlinx.coroutines.launch
import rxhttp.retry
import rxhttp.wrapper.param.toResponse

/**
 * splash
 */
@Route(path = "/splash/SplashActivity")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Kept as a field so both the first tick and onDestroy can cancel it.
     */
    private var timer: RxTimer? = null
    /**
     * Stays empty until a wake-up callback sets it; routes read it when they run, so a wake-up
     * that arrives after navigation is not passed on.
     */
    private var inviteCode = ""

    override fun initView() {
        // Runs before the early-finish check, so the environment info is set even when this screen
        // closes at once.
        AppEnv.activityInfo = EnvUtils.getActivityInfo(this)
        AppEnv.systemInfo = EnvUtils.getSystemInfo()

        // 判断是从单任务栈启动，finish()
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        // Both checks are needed: a user who is no longer first-install but never agreed still
        // gets the dialog.
        if (!UserStore.isFirstInstall() && UserStore.isPrivacyAgreed()) {
            // 老用户直接获取uuid等信息，开启定时器，进入系统
            getDeviceConfig()
        } else {
            // 新用户显示隐私协议弹窗
            showPrivateDialog()
        }
        // 启动app的安装监听
        OpenInstall.getWakeUp(intent, openInstallListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending tick from calling loadLabelsData after the screen is gone.
        timer?.cancel()
    }

    /**
     * 同步跳转的用户邀请码
     */
    private val openInstallListener = object : AppWakeUpAdapter() {
        // The wake-up payload is JSON, and only its invite_code value is kept.
        override fun onWakeUp(appData: AppData) {
            Logger.d("OpenInstall", "getWakeUp : wakeupData = $appData")
            //获取绑定数据
            val bindData: String = appData.data
            //解析绑定的数据
            val data = JsonUtils.getString(bindData, "invite_code")
            //拿到绑定的邀请码
            inviteCode = data
        }
    }

    /**
     * 显示隐私协议弹窗
     */
    private fun showPrivateDialog() {
        // Any error while building the dialog is only printed, so no dialog appears and the
        // startup chain does not start.
        try {
            val dialog = DialogManager.getInstance()
                .createDialog(this@SplashActivity, R.layout.dialog_rule_private, Gravity.CENTER)
            val tv_cancel: TextView = dialog.findViewById(R.id.tv_cancel)
            val tv_confirm: TextView = dialog.findViewById(R.id.tv_confirm)
            val tv_content: TextView = dialog.findViewById(R.id.tv_content)
            tv_cancel.setOnClickListener {
                // Declining withdraws collection consent and saves no flags, so the dialog shows
                // again on the next launch.
                JCollectionAuth.setAuth(this@SplashActivity, false)
                dialog.dismiss()
                finish()
            }
            tv_confirm.setOnClickListener {
                // Consent and both flags are saved before initSdks, so the SDKs start only after
                // agreement; getDeviceConfig then joins the path a returning user takes.
                JCollectionAuth.setAuth(this@SplashActivity, true)
                UserStore.setPrivacyAgreed(true)
                UserStore.setFirstInstall(false)
                ProApp.getInstance().initSdks()
                getDeviceConfig()
                dialog.dismiss()
            }
            // Each setForegroundColor or setClickSpan applies to the segment appended just before
            // it, so only the four bracketed titles are colored and clickable.
            SpanUtils.with(tv_content)
                .append("星语重视并致力于保障您的个人隐私，我们根据监管要求更新了")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323232))
                .append("《用户协议》")
                .setForegroundColor(ColorUtils.getColor(R.color.color_CA75FF))
                .setClickSpan(UserAgreementSpan())
                .append("和")
                .append("《隐私协议》")
                .setForegroundColor(ColorUtils.getColor(R.color.color_CA75FF))
                .setClickSpan(PrivacyPolicySpan())
                .append(",特说明如下：")
                .appendLine()
                .appendLine()
                .append("1、为更好的帮您能找到心仪的对象，会根据您设置的择偶条件来向您推荐；")
                .appendLine()
                .append("2、为了查看附近的用户，我们需要使用您的位置信息，您可以随时开启和关闭此项授权；")
                .appendLine()
                .append("3、您可以随时访问、更正、删除您的个人信息，我们也提供了注销和反馈的渠道；")
                .appendLine()
                .append("4、未经您同意，我们不会从第三方获取、共享或向其提供您的信息")
                .appendLine()
                .append("5、点击同意即表示您已阅读并同意全部条款。")
                .appendLine().appendLine() // 空一行
                .append("我们非常重视您的个人信息保护。关于个人信息收集和使用的详细信息，您可以点击")
                .append("《用户协议》")
                .setForegroundColor(ColorUtils.getColor(R.color.color_CA75FF))
                .setClickSpan(UserAgreementLinkSpan())
                .append("和")
                .append("《隐私协议》")
                .setForegroundColor(ColorUtils.getColor(R.color.color_CA75FF))
                .setClickSpan(PrivacyPolicyLinkSpan())
                .append("进行了解。")
                .create()
            // Back and outside taps cannot close it, so the user must choose one of the two
            // buttons.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // Showing a dialog on a finishing or destroyed activity would fail to attach a window.
            if (!isFinishing && !isDestroyed) {
                dialog.show()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * updateDrawState only sets the color and does not call super, so the link is drawn without
     * the default underline.
     */
    class UserAgreementSpan : ClickableSpan() {
        override fun onClick(view: View) {
            AppRouter.toWebView(UrlConfig.userUrl, true)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ColorUtils.getColor(R.color.color_CA75FF)
        }

    }

    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(view: View) {
            AppRouter.toWebView(UrlConfig.privacyUrl, true)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ColorUtils.getColor(R.color.color_CA75FF)
        }

    }

    /**
     * Opens the same page as UserAgreementSpan and is used for the second mention in the closing
     * paragraph.
     */
    class UserAgreementLinkSpan : ClickableSpan() {
        override fun onClick(view: View) {
            AppRouter.toWebView(UrlConfig.userUrl, true)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ColorUtils.getColor(R.color.color_CA75FF)
        }

    }

    /**
     * Opens the same page as PrivacyPolicySpan and is used for the closing paragraph's link.
     */
    class PrivacyPolicyLinkSpan : ClickableSpan() {
        override fun onClick(view: View) {
            AppRouter.toWebView(UrlConfig.privacyUrl, true)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ColorUtils.getColor(R.color.color_CA75FF)
        }

    }

    /**
     * 获取API的相关配置信息
     */
    private fun getDeviceConfig() {
        // The request is bound to the activity lifecycle and is cancelled when the screen is
        // destroyed.
        lifecycleScope.launch {
            runCatching {
                // After the first attempt, up to two retries run one second apart, and only for
                // ConnectException; any other error goes straight to onFailure.
                RxHttpFactory.request("GetDeviceConfig")
                    .add("uuid", UserStore.getUuid())
                    .toResponse<String>()
                    .retry(2, 1000) { throwable ->
                        throwable is ConnectException
                    }
                    .await()
            }.onSuccess { result ->
                val currentTime = JsonUtils.getString(result, "uuid")
                // serverTime is read in seconds, and a missing key gives the library default.
                val serverTime = JsonUtils.getLong(result, "serverTime")
                // Offset in seconds between server and device time: with serverTime 1000 and a
                // device clock of 995000 ms, 995 s gives mis = 5.
                val mis = serverTime - System.currentTimeMillis() / 1000
                // Stored in AppState first, then handed to FileUploader below.
                AppState.uploadDomain = JsonUtils.getString(result, "ws_upload_domain")
                // Both sort types fall back to 1 when the key is absent.
                AppState.msgListSortType = JsonUtils.getInt(result, "MsgListSortType", 1)
                AppState.msgListSortWomanType = JsonUtils.getInt(result, "MsgListSortWomanType", 1)
                // Falls back to "1.4.0" when the server omits curr_version.
                val minAppVersion = JsonUtils.getString(result, "curr_version", "1.4.0")
                FileUploader.setUploadUrl(AppState.uploadDomain)
                UserStore.setCurrVersion(minAppVersion)
                // currentTime holds the uuid field from the response, which replaces the stored
                // uuid.
                UserStore.setUuid(currentTime)
                UserStore.setServerTimeOffset(mis)
                AppState.shieldLoverSpace = JsonUtils.getLong(result, "shield_loverspace")
                // 获取数据成功，开始定时器
                callStartTimer()
            }.onFailure {
                // 异常处理
                AppRouter.toLogin(inviteCode)
                // Any failure here, including parsing, skips labels and the login check and goes
                // straight to login.
                finish()
            }
        }
    }

    /**
     * Uses three retries instead of two, and its failure closes the app with a toast instead of
     * routing to login.
     */
    private fun loadLabelsData() {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.request("GetAllLabelsData")
                    .toResponse<AllLabelsData>()
                    .retry(3, 1000) { throwable ->
                        throwable is ConnectException
                    }
                    .await()
            }.onSuccess { result ->
                AppState.allLabels = result
                // The login check runs only once the labels are stored in AppState.
                callCheckLoginState()
            }.onFailure {
                ErrorUtils.toast("加载配置失败，请关闭后重新打开")
                finish()
            }
        }
    }

    /**
     * 1.5秒后加载标签数据，首次回调后取消定时器
     */
    private fun callStartTimer() {
        timer = RxTimer()
        // The first tick arrives after 1500 ms with number 0; it loads labels and cancels the
        // timer, so labels load only once.
        timer!!.interval(1500, object : RxTimer.TickListener {
            override fun onTick(number: Long) {
                if (number == 0L) {
                    loadLabelsData()
                    timer?.cancel()
                }
            }
        })
    }

    /**
     * 检查用户登录信息
     */
    private fun callCheckLoginState() {
        // A session needs both the app token and the RongIM token; if either is empty, the session
        // is cleared and the user must log in.
        if (ObjectUtils.isNotEmpty(UserSession.getToken()) && ObjectUtils.isNotEmpty(RongIMUtils.getRongToken())) {
            loadUserData()
        } else {
            // Token and user id are cleared so a half-valid session is not reused after login.
            UserSession.setToken("")
            UserSession.setUserId("")
            AppRouter.toLogin(inviteCode)
            finish()
        }
    }

    /**
     * 获取用户信息
     */
    private fun loadUserData() {
        lifecycleScope.launch {
            runCatching {
                // The "fileds" key is sent exactly as written, with the profile field list.
                RxHttpFactory.request("GetUserInfo")
                    .add("fileds", ApiUtils.getUserProfileFields())
                    .toResponse<UserData>()
                    .retry(2, 1000) { throwable ->
                        throwable is ConnectException
                    }
                    .await()
            }.onSuccess { result ->
                UserStore.setUserData(result)
                // Any sex value other than "0" goes to main; "0" goes to complete-info with the
                // invite code.
                if (result.sex != "0") {
                    AppRouter.toMain()
                } else {
                    AppRouter.toCompleteInfo(inviteCode)
                }
                finish()
            }.onFailure {
                // The session is cleared on every failure; only when the error code is "4211" are
                // navigation and finish skipped, so the splash stays open.
                UserSession.setUserId("")
                UserSession.setToken("")
                if ("4211" != ErrorUtils.getErrorCode(it)) {
                    AppRouter.toLogin(inviteCode)
                    finish()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        // Transparent status bar with light mode off, which keeps the bar's icons light-colored.
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(android.R.color.transparent))
        BarUtils.setStatusBarLightMode(this, false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents delivered to this same instance are also checked for wake-up data, which can
        // update inviteCode.
        OpenInstall.getWakeUp(intent, openInstallListener)
    }

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        // The base class's status bar handling is turned off here, while onAttachedToWindow sets
        // the status bar directly.
        activityConfig.setStatusBarEnabled(false)
    }

    override fun getLayout(): Int = R.layout.activity_splash
}
