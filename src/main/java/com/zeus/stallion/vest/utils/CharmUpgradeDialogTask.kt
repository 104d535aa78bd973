/*
 * On a timer tick, clears the stored first-show flag for the charm dialog, shows a cancelable
 * CharmUpgradeView dialog over a dimmed mask, and then schedules CharmDismissDialogTask to close
 * that dialog after 5000 ms.
 */
package com.zeus.stallion.vest.utils

import android.graphics.Color
import app.util.UserStore
import com.kongzue.dialogx.dialogs.CustomDialog
import com.zeus.stallion.vest.local.table.SysCharmLevelData

/**
 * 魅力等级升级对话框任务
 */
class CharmUpgradeDialogTask(private val data: SysCharmLevelData) :
    RxTimer.TickListener {

    override fun onTick(index: Long) {
        UserStore.clearFirstShowCharmDialog()

        // 显示对话框
        val dialog = CustomDialog.build().setCustomView(CharmUpgradeView(data)).setCancelable(true)
            .setMaskColor(Color.parseColor("#a6000000")).show()

        // 5秒后自动关闭
        val timer = RxTimer()
        timer.timer(5000L, CharmDismissDialogTask(dialog))
    }
}
