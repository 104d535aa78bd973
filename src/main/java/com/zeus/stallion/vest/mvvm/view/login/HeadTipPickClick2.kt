/*
 * Builds a click handler that calls pickHeadImage(true) and then closes the given dialog.
 */
package com.zeus.stallion.vest.mvvm.view.login

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog

fun headTipPickClick2(activity: ComplementInfoActivity, dialog: CustomDialog) = { _: View ->
  activity.pickHeadImage(true)
  dialog.dismiss()
}
