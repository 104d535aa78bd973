/*
 * Builds a click handler that shows a wait dialog, calls loadHead and then closes the tip dialog.
 */
package com.zeus.stallion.vest.mvvm.view.login

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog

fun headTipSaveClick(activity: ComplementInfoActivity, dialog: CustomDialog) = { _: View ->
  WaitDialog.show(activity, "保存中，请稍等…")
  activity.loadHead()
  dialog.dismiss()
}
