/*
 * Once the permission request succeeds, starts a one-to-one video call through RongCallKit to the
 * stored id using the stored context; a denial does nothing.
 */
package com.zeus.stallion.vest.utils

import android.content.Context
import app.ui.PermissionRequester.PermissionCallback

class VideoCallPermissionCallback2(
    private val context: Context,
    private val id: String?
) : PermissionCallback {
    override fun onPermissionGranted() {
        RongCallKit.startSingleCall(
            context,
            id,
            RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO
        )
    }

    override fun onPermissionDenied() {}

}
