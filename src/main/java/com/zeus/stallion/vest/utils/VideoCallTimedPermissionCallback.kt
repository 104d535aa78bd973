/*
 * Once the permission request succeeds, starts a video match call through RongCallKit, passing the
 * stored id, match type and boolType through unchanged; a denial is ignored.
 */
package com.zeus.stallion.vest.utils

import android.content.Context
import app.ui.PermissionRequester.PermissionCallback

class VideoCallTimedPermissionCallback(
    private val context: Context,
    private val id: String?,
    private val matchType: Int,
    private val boolType: Boolean
) : PermissionCallback {

    override fun onPermissionGranted() {
        RongCallKit.startMatchCall(
            context,
            id,
            RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO,
            matchType,
            boolType
        )
    }

    override fun onPermissionDenied() {}
}
