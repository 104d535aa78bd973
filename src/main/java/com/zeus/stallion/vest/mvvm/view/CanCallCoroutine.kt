package com.zeus.stallion.vest.mvvm.view

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import app.dialog.RechargeDialogFragment
import app.util.ErrorUtils
import rxhttp.toAwait
import http.RxHttpFactory
import kotlinx.coroutines.launch

//扩展函数判断是否可以通话
@SuppressLint("CheckResult")
fun MainActivity.canCall(mediaType: Int, uid: String, flag: Boolean) {
    // The work is tied to the activity's lifecycle, so it is cancelled when the activity is
    // destroyed.
    lifecycleScope.launch {
        // Any failure of the check request ends up in onFailure, and no call screen opens.
        runCatching {
            //调用检查接口
            RxHttpFactory.postForm("CallMessageAudioVideo").add("media_type", if (mediaType == 1) "3" else "4")
                .add("to_uid", uid).add("is_caller", "1").toAwait<String>().await()
        }.onSuccess {
            //跳转通话界面
            if (mediaType == 1) {
                // A mediaType of 1 means voice and is sent as "3". Any other value means video and
                // is sent as "4". The same numbers go to the call screen.
                RongIMUtils.startVoiceCall(
                    ActivityUtils.getTopActivity(), uid, 3
                )
            } else {
                RongIMUtils.startVideoCall(
                    ActivityUtils.getTopActivity(), uid, 4, flag
                )
            }

        }.onFailure {
            val errorCode = ErrorUtils.getErrorCode(it)
            when (errorCode) {
                "4013" -> {

                    // Showing a fragment after state is saved throws IllegalStateException, so the
                    // recharge dialog is skipped instead.
                    if (supportFragmentManager.isStateSaved()) {
                        return@onFailure
                    }
                    RechargeDialogFragment(true).show(supportFragmentManager, "")
                }

                "4141" -> {
                    // The server's message is shown with a confirm button whose listener keeps the
                    // same mediaType, uid and flag.
                    DialogUtil.showTowCommonDialog(
                        null,
                        "" + ErrorUtils.getErrorMessage(it),
                        null,
                        "继续通话",
                        CanCallConfirmListener(mediaType, uid, flag),
                        false
                    )
                }

                "4143" -> {
                    //Nothing
                }

                else -> {
                    // Any other code, including failures with no server code, only shows a toast.
                    ErrorUtils.showShortToast(
                        ErrorUtils.getErrorMessage(it)
                    )
                }
            }
        }
    }
}
