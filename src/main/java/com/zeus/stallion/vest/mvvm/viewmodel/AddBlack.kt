/*
 * Sends a request that either adds dstUid to the blacklist or removes it, based on blackFlag. On
 * success it flips the cached is_black flag and sets the title group, bottom container and
 * leave-icon group on the UI thread. Any request error is caught by runCatching and shown as a
 * toast, leaving state and views unchanged.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ThreadUtils
import http.RxHttpFactory
import app.util.getErrorMessage
import app.util.showShortToast
import http.asObject
suspend fun addBlack(blackFlag: Int?, dstUid: String, viewModel : PersonCenterViewModel,personCenterTitleGroup : Group,personCenterBottomContainer : ConstraintLayout,iconPersonLeaveGroup : Group) {
    runCatching {
        //blackFlag等于0,代表未拉黑。执行拉黑接口即可
        //blackFlag不等于0,代表已经拉黑。执行移除黑名单接口即可
        val url = if (blackFlag == 0) "AddBlackList" else "RemoveBlackList"
        RxHttpFactory.postJson(url)
            .add("dst_uid", dstUid)
            .asObject<Any>()
            .await()
    }.onSuccess {
        if (blackFlag == 0){
            // If homePageData holds null, the cached flag is not set but the views still switch.
            viewModel.homePageData.value?.is_black = 1
            ThreadUtils.runOnUiThread {
                personCenterTitleGroup.visibility = GONE
                personCenterBottomContainer.isEnabled = true
                iconPersonLeaveGroup.visibility = VISIBLE
            }

            showShortToast("拉黑成功")
        }else{
            viewModel.homePageData.value?.is_black = 0
            ThreadUtils.runOnUiThread {
                personCenterTitleGroup.visibility = VISIBLE
                personCenterBottomContainer.isEnabled = false
                iconPersonLeaveGroup.visibility = GONE
            }
            showShortToast("移除黑名单成功")
        }
    }.onFailure {
        showShortToast(it.getErrorMessage())
    }
}
