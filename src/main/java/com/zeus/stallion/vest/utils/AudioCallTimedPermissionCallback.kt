/*
 * Once the permission request succeeds, starts an audio match call through RongCallKit with the
 * stored id and match type, always passing false as the last argument; a denial is ignored.
 */
package com.zeus.stallion.vest.utils

import android.content.Context
import app.ui.PermissionRequester.PermissionCallback

class AudioCallTimedPermissionCallback(
    private val context: Context,
    private val id: String?,
    private val matchType: Int
) : PermissionCallback {

    override fun onPermissionGranted() {
        RongCallKit.startMatchCall(
            context,
            id,
            RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO,
            matchType,
            false
        )
    }

    override fun onPermissionDenied() {}
}
