/*
 * Sends a follow or unfollow request for toUid, chosen by the follow flag. On success it updates
 * the cached is_fans flag, sets the bottom icon and label on the UI thread, and posts events on
 * the default EventBus. A failure only shows a toast, so local state and views stay as they were.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ThreadUtils
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.model.event.ConcernEvent
import http.RxHttpFactory
import app.util.getErrorMessage
import app.util.showShortToast
import org.greenrobot.eventbus.EventBus
import http.asObject
suspend fun followerUser(toUid: String, follow: Boolean, viewModel: PersonCenterViewModel, bottomFollowIcon: ImageView, bottomFollowText: TextView){
    runCatching {
        RxHttpFactory.postJson(if (follow) "FollowedUser" else "UnFollowedUser")
            .add("toUid", toUid)
            .asObject<Any>()
            .await()
    }.onSuccess {
        // This event is posted for both follow and unfollow, before the branch. The ConcernEvent
        // posted afterwards carries toUid and the new follow state.
        EventBus.getDefault().post(CommonEvent(11))
        if (follow) {
            //关注事件
            viewModel.homePageData.value?.is_fans = 1
            ThreadUtils.runOnUiThread {
                bottomFollowIcon.isSelected = true
                bottomFollowText.text = "已关注"
            }
            EventBus.getDefault().post(ConcernEvent(toUid, true))
        } else {
            viewModel.homePageData.value?.is_fans = 0
            ThreadUtils.runOnUiThread {
                bottomFollowIcon.isSelected = false
                bottomFollowText.text = "关注"
            }
            EventBus.getDefault().post(ConcernEvent(toUid, false))
        }
    }.onFailure { showShortToast(it.getErrorMessage()) }
}
