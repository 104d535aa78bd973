/*
 * Backs a settings screen: it loads the user's info, cancels a pending account logoff, checks the
 * server's version data against the installed app and starts an update download, and logs the user
 * out. Each network call runs in viewModelScope and wraps `await()` in `runCatching`. Failures
 * become a short toast, except in `loadUserData`, where they are dropped. `userData` is the shared
 * state; it is refreshed again after a logoff is cancelled.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import org.greenrobot.eventbus.EventBus
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.mvvm.model.VersionData
import com.zeus.stallion.vest.mvvm.model.event.MatchEvent
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.dialog_task.TaskManger
import app.util.ApiUtils
import app.util.AppRouter
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.UserStore
import navigation.ActivityNavigator
import common.ObservableValue
import http.RxHttpFactory
import io.rong.imkit.RongIM
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import app.user.UserSession

@OptIn(ExperimentalStdlibApi::class)
class SettingViewModel : BaseViewModel() {

    /**
     * Set only by `loadUserData` on success, so observers also get the refreshed value after
     * `cancelLogoff`.
     */
    val userData = ObservableValue<UserData>()

    fun loadUserData() {
        viewModelScope.launch {
            val request = RxHttpFactory.request("GetUserInfo")
                .add("fileds", ApiUtils.getLogoffFields())
                .toAwait(BaseRxHttp.wrapResponseParser<UserData>(typeOf<UserData>().javaType))
            // A failed request is swallowed here: no toast is shown and `userData` keeps its
            // previous value.
            runCatching { request.await() }
                .onSuccess { data -> userData.post(data) }
        }
    }

    fun cancelLogoff() {
        viewModelScope.launch {
            val request = RxHttpFactory.request("CancelLogoffStatus")
                .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
            runCatching { request.await() }
                .onSuccess {
                    // Reloads `userData` in a separate coroutine, so the dialog below appears
                    // without waiting for the refresh.
                    loadUserData()
                    // Both listener callbacks are empty, so neither button does anything beyond
                    // what the dialog does itself.
                    DialogUtil.nomalDialog(msg = "已取消注销账号！", confirmListener = object : ConfirmListener {
                        override fun cancel() {

                        }

                        override fun sure() {

                        }
                    })
                }
                .onFailure { ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it)) }
        }
    }

    fun checkVersion(ctx: Activity) {
        viewModelScope.launch {
            val request = RxHttpFactory.request("GetVersionData")
                .toAwait(BaseRxHttp.wrapResponseParser<VersionData>(typeOf<VersionData>().javaType))
            runCatching { request.await() }
                .onSuccess { data ->
                    val currVersion = ApiUtils.parseVersion(data.curr_version ?: "1.0.0")
                    val target = ApiUtils.parseVersion(AppUtils.getAppVersionName())
                    if (currVersion > target) {
                        val minVersion = ApiUtils.parseVersion(data.min_version ?: "1.0.0")
                        val appVersion = ApiUtils.parseVersion(AppUtils.getAppVersionName())
                        // The update is forced when the installed version is at or below
                        // `min_version`. For example, with a minimum of 2.0.0, an installed 2.0.0
                        // is forced and 2.1.0 is optional. `appVersion` is parsed from the same
                        // source as `target`.
                        val isForce = minVersion >= appVersion
                        showVersionUpdate(data, isForce, ctx)
                    } else {
                        // Reached when the server version is equal to or older than the installed
                        // one.
                        ErrorUtils.showShortToast("已是最新版本！")
                    }
                }
                .onFailure { ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it)) }
        }
    }

    /**
     * Clears the stored user by saving an empty `UserData`, ends the session, stops the task
     * timers, logs out of RongIM and posts `MatchEvent(7)`. It then finishes every activity before
     * opening the login page.
     */
    fun logout4() {
        val userData = UserData()
        UserStore.saveUserData(userData)
        UserSession.logout()
        TaskManger.instance.unInitTimer()
        RongIM.getInstance().logout()
        EventBus.getDefault().post(MatchEvent(7))
        ActivityNavigator.getInstance().finishAll()
        AppRouter.gotoLoginPage()
    }

    private fun showVersionUpdate(data: VersionData, isForce: Boolean, activity: Activity) {
        val manager = DownloadManager.Builder(activity)
            .enableLog(false)
            .jumpInstallPage(true)
            .showNotification(true)
            .showBgdToast(!isForce)
            .forcedUpgrade(isForce)
            .apkUrl(data.link_url ?: "") // 下载链接
            .apkName("panlian.apk")
            .smallIcon(R.mipmap.ic_launch)
            .showNewerToast(true)
            .apkVersionCode(999999999)
            .apkVersionName(data.curr_version ?: "") // 新版本号
            .apkDescription(data.content ?: "")
            .dialogButtonColor(ColorUtils.getColor(R.color.color_CA75FF))
            .build()
        // Starts the update flow configured above, using the activity passed to `checkVersion`.
        manager.download()
    }
}
