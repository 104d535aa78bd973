/*
 * Closes the given wealth upgrade dialog when an RxTimer tick arrives, ignoring the tick value.
 */
package com.zeus.stallion.vest.utils

import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 倒计时关闭对话框任务
 */
class WealthDismissDialogTask(private val dialog: CustomDialog) :
    RxTimer.TickListener {

    override fun onTick(tick: Long) {
        dialog.dismiss()
    }
}
