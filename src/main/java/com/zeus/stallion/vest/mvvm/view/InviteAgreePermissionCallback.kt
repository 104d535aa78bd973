/*
 * Handles the result of the video-call permission request made after an invite is accepted: a
 * grant starts the call by the event's video type, and a denial does nothing.
 */
package com.zeus.stallion.vest.mvvm.view

import app.ui.PermissionRequester
import com.zeus.stallion.vest.mvvm.model.event.RecommendCallInviteEvent

/**
 * 获取视频同意之后视频聊天权限
 */
class InviteAgreePermissionCallback(
    private val event: RecommendCallInviteEvent,
    private val activity: MainActivity,
) :
    PermissionRequester.PermissionCallback {
    override fun onPermissionGranted() {
        // Only the exact type "speed_video" goes through the activity's check; any other value
        // goes to the view model's canCall with the uid as a string.
        if (event.videoType == "speed_video") {
            activity.checkCanCall(2, event.uid.toString(), true)
        } else {
            getViewModel(activity)!!.canCall(
                event.uid.toString(),
                4,
                activity.topFragmentActivity
            )
        }
    }

    override fun onPermissionDenied() {
        // 不进行任何操作，不返回回调
    }
}
