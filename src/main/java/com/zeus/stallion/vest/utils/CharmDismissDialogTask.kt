/*
 * Closes the given upgrade dialog when an RxTimer tick arrives; the tick value is ignored.
 */
package com.zeus.stallion.vest.utils

import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 魅力等级升级对话框自动关闭任务
 */
class CharmDismissDialogTask(private val dialog: CustomDialog) :
    RxTimer.TickListener {

    override fun onTick(tick: Long) {
        dialog.dismiss()
    }
}
