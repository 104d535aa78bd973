/*
 * Backs the "mine" screen by loading the user profile and membership data and by sending
 * single-field profile updates, each in a viewModelScope coroutine. Every request is built with
 * RxHttpFactory, paired with a parser for its result type via RxHttpExecutor.toAwait, then awaited
 * inside runCatching. Results reach observers through ObservableValue sends. loadUserData sets
 * userData, and updateInfo changes it only when it is non-null.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zeus.stallion.vest.mvvm.model.SVipData
import com.zeus.stallion.vest.mvvm.model.UserData
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.util.ApiUtils
import app.util.ErrorUtils
import app.util.UserStore
import http.RxHttpFactory
import network.RxHttpExecutor
import common.ObservableValue
import rxhttp.wrapper.param.BaseRxHttp
import kotlinx.coroutines.launch
import ui.base.BaseViewModel

/**
 * 我的页面 ViewModel
 */
class MineViewModel : BaseViewModel() {

    /** 用户资料 */
    var userData: UserData? = null

    /** 用户资料加载结束通知（成功或失败都会发送） */
    val userDataLoaded = ObservableValue<Boolean>()

    /** 会员信息 */
    val vipData = ObservableValue<SVipData>()

    /** 头像更新结果 */
    val avatarUpdated = ObservableValue<Boolean>()

    /** 加载用户资料 */
    fun loadUserData() {
        viewModelScope.launch {
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.newRequest("GetUserInfo").add("fileds", ApiUtils.userProfileFields),
                BaseRxHttp.wrapResponseParser<UserData>(typeOf<UserData>().javaType)
            )
            // Both branches send true, so observers learn that loading finished, not whether it
            // succeeded, and must read userData themselves.
            runCatching {
                request.await()
            }.onSuccess {
                // The fresh profile is stored in UserStore before it is exposed, which the failure
                // branch reads from.
                UserStore.saveUserData(it)
                userData = it
                userDataLoaded.send(true)
            }.onFailure {
                // 请求失败时改用 UserStore 中的用户资料
                userData = UserStore.getUserData()
                userDataLoaded.send(true)
            }
        }
    }

    /** 加载会员信息 */
    fun loadVipData() {
        viewModelScope.launch {
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.newRequest("GetVipData"),
                BaseRxHttp.wrapResponseParser<SVipData>(typeOf<SVipData>().javaType)
            )
            // A failure is dropped without a send, so vipData observers keep whatever they last
            // received.
            runCatching {
                request.await()
            }.onSuccess {
                vipData.send(it)
            }
        }
    }

    /** 更新单个用户字段 */
    fun updateInfo(key: String, value: String) {
        viewModelScope.launch {
            // A one-entry map is serialized to JSON, e.g. key "nick" and value "A" become
            // {"nick":"A"}.
            val fields = HashMap<String, String>()
            fields[key] = value
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.newRequest("UpdateUserInfo")
                    .add("fields", GsonUtils.toJson(fields)),
                BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
            )
            runCatching {
                request.await()
            }.onSuccess {
                // WaitDialog is dismissed on both branches, so any wait dialog closes whatever the
                // outcome.
                WaitDialog.dismiss()
                // Only the avatar key notifies avatarUpdated. Other keys just close the dialog.
                if (key == UserStore.getheadUrlKey()) {
                    avatarUpdated.send(true)
                    // 更新当前用户资料中的头像标记
                    userData?.headUrl_verst = 1
                }
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                WaitDialog.dismiss()
            }
        }
    }
}
