/*
 * Permission callback that starts a Rong video invite call to targetId, using the stored context
 * and flag, only once permission is granted; a denial does nothing.
 */
package com.zeus.stallion.vest.utils

import android.content.Context
import app.ui.PermissionRequester

/**
 * 视频通话权限回调
 */
class VideoCallPermissionCallback(
    private val context: Context,
    private val targetId: String,
    private val flag: Boolean
) : PermissionRequester.PermissionCallback {
    override fun onPermissionGranted() {
        RongCallKit.startInviteCall(
            context,
            targetId,
            flag,
            RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO
        )
    }

    /**
     * A denial neither starts the call nor reports anything back to the requester.
     */
    override fun onPermissionDenied() {
        // 不做任何处理
    }
}
