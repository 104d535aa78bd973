/*
 * Runs phone-number login for the login screen using coroutines in viewModelScope. sendSmsCode
 * requests a verification code and sets codeSent on success. login posts the encoded account and
 * code, stores the returned tokens and user id, then branches on the registration status. A status
 * of 0 chains into loadUserData, which fetches and saves the profile before opening the main
 * screen. Each request raises loadingState and lowers it on both outcomes; login errors are routed
 * by code to a dialog, a retry with cleared credentials, or a toast.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.user.UserSession
import app.util.AesCipher
import app.util.ApiUtils
import app.util.AppRouter
import app.util.ErrorUtils
import app.util.UserStore
import com.blankj.utilcode.util.JsonUtils
import com.umeng.analytics.MobclickAgent
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.mvvm.view.login.LoginByPhoneActivity
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import navigation.ActivityNavigator
import common.ObservableValue
import http.RxHttpFactory
import java.net.ConnectException
import kotlinx.coroutines.launch
import network.RxHttpExecutor
import rxhttp.retry
import ui.base.BaseViewModel

class LoginByPhoneViewModel : BaseViewModel() {

    /** 标记验证码是否已发送 */
    val codeSent: ObservableValue<Boolean> = ObservableValue<Boolean>().apply { value = false }

    /** 获取用户资料，成功后保存并跳转主页 */
    fun loadUserData() {
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.await<UserData>(
                    RxHttpFactory.post("GetUserInfo")
                        .add("fileds", ApiUtils.getUserProfileFields())
                )
            }.onSuccess { userData ->
                UserStore.saveUserData(userData)
                AppRouter.toMain()
                // Closes the login screen only after the main screen has been started.
                ActivityNavigator.getInstance().finishActivity(LoginByPhoneActivity::class.java)
            }.onFailure {
                // A failed profile fetch still closes the login screen, but it saves no data and
                // opens no other screen.
                ActivityNavigator.getInstance().finishActivity(LoginByPhoneActivity::class.java)
            }
        }
    }

    /** 手机号登录 */
    fun login(context: Context, pf: Int, account: String, code: String, inviteCode: String) {
        // Raised before the coroutine starts; both the success path and the failure path below
        // clear it.
        loadingState.value = true
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.await<String>(
                    RxHttpFactory.post("login")
                        .add("account2", AesCipher.encodeBase64(account))
                        .add("code2", AesCipher.encodeBase64(code))
                        .add("pf", pf.toString())
                        .add("invite_code", inviteCode)
                        .add("arg_sec", UserStore.getUserReadAgreementSecond())
                )
            }.onSuccess { response ->
                loadingState.value = false
                // Resets the stored agreement-reading seconds once a login that carried them
                // succeeds.
                UserStore.setUserReadAgreementSecond(0)
                val uid = JsonUtils.getString(response, "Uid")
                val token = JsonUtils.getString(response, "Token")
                val rongToken = JsonUtils.getString(response, "RYToken")
                RongIMUtils.setToken(rongToken)
                UserSession.setUserToken(token)
                UserSession.setUserId(uid)
                MobclickAgent.onProfileSignIn(uid)
                // A status other than 0 or 1 matches no branch, so the user stays on this screen
                // with the tokens already saved.
                when (JsonUtils.getInt(response, "RegStatus")) {
                    // An existing account fetches its profile next, and that call opens the main
                    // screen.
                    0 -> loadUserData()
                    1 -> {
                        // A new registration goes to profile completion with the same invite code,
                        // then this screen closes.
                        AppRouter.toComplementInfo(inviteCode)
                        ActivityNavigator.getInstance().finishActivity(LoginByPhoneActivity::class.java)
                    }
                }
            }.onFailure { e ->
                loadingState.value = false
                // Error codes are compared as strings; any code not listed falls through to a
                // toast with the error message.
                when (ErrorUtils.getErrorCode(e)) {
                    "4000" -> {
                        // Uses an empty message when the error has no parsed detail. The
                        // two-button dialog's cancel opens the service chat through
                        // CancelOnlyDialogListener.
                        val text = ErrorUtils.getParseErrorDetail(e) ?: ""
                        DialogUtil.showTowCommonDialog(
                            context.getString(R.string.text_tips),
                            text,
                            context.getString(R.string.contact_service),
                            context.getString(R.string.text_confirm),
                            CancelOnlyDialogListener()
                        )
                    }
                    "4131" -> {
                        // 清除本地登录信息后重新登录
                        UserSession.setUserId("")
                        // Clears the stored id and tokens, then repeats the request with the same
                        // arguments. The repeated call raises loadingState again.
                        UserSession.setUserToken("")
                        RongIMUtils.setToken("")
                        login(context, pf, account, code, inviteCode)
                    }
                    "4229" -> {
                        val text = ErrorUtils.getParseErrorDetail(e) ?: ""
                        // A single-button dialog whose confirm opens the service chat through
                        // SureOnlyDialogListener.
                        DialogUtil.showOneCommonDialog(
                            context.getString(R.string.text_tips), text,
                            context.getString(R.string.contact_service),
                            SureOnlyDialogListener()
                        )
                    }
                    else -> ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
                }
            }
        }
    }

    /** 发送手机验证码（连接失败时最多重试 2 次，间隔 1 秒） */
    fun sendSmsCode(phone: String) {
        loadingState.value = true
        viewModelScope.launch {
            // Only ConnectException triggers a retry, so server errors fail at once. Three
            // connection failures (the first attempt plus two retries) reach onFailure after about
            // two seconds of waiting.
            val smsAwait = RxHttpExecutor.toAwait<Any>(
                RxHttpFactory.post("VerifyCode")
                    .add("Phone2", AesCipher.encodeBase64(phone))
            ).retry(2L, 1000L) {
                it is ConnectException
            }
            runCatching {
                smsAwait.await()
            }.onSuccess {
                loadingState.value = false
                // This is the only place codeSent becomes true, and this class never resets it.
                codeSent.value = true
                ErrorUtils.showShortToast("验证码已发送，请注意查收")
            }.onFailure { e ->
                loadingState.value = false
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
            }
        }
    }
}
