/*
 * Handles an avatar upload result. Code 0 stores URL s and continues to saveInfo. Any other code
 * clears headPath, restores the placeholder image, shows msg and dismisses the wait dialog.
 */
package com.zeus.stallion.vest.mvvm.view.login

import app.util.ErrorUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zeus.stallion.vest.R

fun onUploadResult(
    code: Int,
    activity: ComplementInfoActivity,
    s: String,
    msg: String
) {
    if (code == 0) {
        activity.headUrl = s
        activity.saveInfo()
    } else {
        activity.headPath = ""
        ErrorUtils.showShortToast(msg)
        activity.binding.head.setImageResource(R.mipmap.ic_upload_head)
        WaitDialog.dismiss()
    }
}
