/*
 * Finishes an accepted video-call invite once permission is granted; a denial does nothing, so the
 * dialog and its countdown keep running.
 */
package com.zeus.stallion.vest.mvvm.view

import app.ui.PermissionRequester
import com.kongzue.dialogx.dialogs.CustomDialog

class AcceptCallPermissionListener(private val activity: MainActivity, private val dialog: CustomDialog) : PermissionRequester.PermissionCallback {
    override fun onPermissionGranted() {
        // Reads callerUid before it is cleared on the next line.
        activity.viewModel.backCallVideoResNotice(1, activity.callerUid, activity.topFragmentActivity)
        activity.callerUid = ""
        activity.acceptTimer?.cancel()
        activity.acceptTimer = null
        dialog.dismiss()
    }

    override fun onPermissionDenied() {
    }

}
