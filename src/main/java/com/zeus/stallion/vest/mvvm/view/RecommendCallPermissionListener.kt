/*
 * Runs the call check for a recommended call invite once permission is granted. A denial does
 * nothing.
 */
package com.zeus.stallion.vest.mvvm.view

import com.zeus.stallion.vest.mvvm.model.event.RecommendCallInviteEvent
import app.ui.PermissionRequester.PermissionCallback

class RecommendCallPermissionListener(
    private val recommendCallInviteEvent: RecommendCallInviteEvent, private val activity: MainActivity
) : PermissionCallback {
    override fun onPermissionGranted() {
        // A speed_video invite takes the MainActivity.canCall path with mediaType 2, which selects
        // video, and flag true. Other types go through the view model with 4.
        if (recommendCallInviteEvent.videoType == "speed_video") {
            activity.canCall(
                2, recommendCallInviteEvent.uid.toString(), true
            )

        } else {
            activity.viewModel.canCall(
                recommendCallInviteEvent.uid.toString(),
                4,
                activity.topFragmentActivity
            )
        }
    }

    override fun onPermissionDenied() {

    }
}
