/*
 * Sends all ids in uids as one comma-joined parameter and applies the returned integer to
 * HomeViewModel. On success the model's accostedList is cleared, nextSecond takes the returned
 * seconds and toggleLive is set to true. Then each selected entry in accosted with no cached
 * RongIM user info gets an entry built from its uid, name and head URL. Errors 4068 and 4069 open
 * the settings dialog, and others show a toast.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.app.Activity
import android.net.Uri
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.AccostedData
import http.RxHttpFactory
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import app.util.ApiUtils
import app.util.ErrorUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SetFreeChatUser(
    private val uids: ArrayList<String>,
    private val model: HomeViewModel,
    private val accosted: List<AccostedData>,
    private val activity: Activity
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        // For example, uids of "a" and "b" are sent as "a,b". The body is parsed as an Int.
        val request = RxHttpExecutor.toAwait(
            RxHttpFactory.init("SetFreeChatData")
                .add("to_uids", ApiUtils.joinWithComma(uids)),
            BaseRxHttp.wrapResponseParser<Int>(typeOf<Int>().javaType)
        )
        runCatching {
            request.await()
        }.fold(onSuccess = { seconds: Int ->
            model.accostedList.clear()
            model.nextSecond = seconds
            model.toggleLive.value = true
            for (chat in accosted) {
                // Selected entries that already have cached info are skipped, so their existing
                // cache entries are not replaced.
                if (chat.selected && RongUserInfoManager.getInstance()
                        .getUserInfo(chat.uid) == null
                ) {
                    RongUserInfoManager.getInstance().refreshUserInfoCache(
                        UserInfo(chat.uid, chat.name, Uri.parse(chat.headUrl))
                    )
                }
            }
        }) { error ->
            when (ErrorUtils.getErrorCode(error)) {
                "4068" -> {
                    model.showSettingsDialog(activity.getString(R.string.no_text_greeting))
                }

                "4069" -> {
                    model.showSettingsDialog(activity.getString(R.string.no_voice_greeting))
                }

                else -> {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(error))
                }
            }
        }
    }
}
