/*
 * Fetches another user's info on the activity's lifecycle scope and, on success, passes it with
 * position to callShowMatchedUserDialog.
 */
package com.zeus.stallion.vest.mvvm.view

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import com.zeus.stallion.vest.mvvm.model.OtherUserInfoData
import rxhttp.toAwait
import http.RxHttpFactory
import kotlinx.coroutines.launch

//获取要速配的用户信息
@SuppressLint("CheckResult")
fun MainActivity.getUserInfoByUserId(uid: String, position: Int) {
    lifecycleScope.launch {
        runCatching {
            // runCatching catches a failed request, and with no onFailure branch the error is
            // dropped, so no dialog appears.
            RxHttpFactory.postForm("GetOtherUserInfo").add("toUid", uid)
                .toAwait<OtherUserInfoData>().await()
        }.onSuccess {
            callShowMatchedUserDialog(it, position)
        }
    }
}
