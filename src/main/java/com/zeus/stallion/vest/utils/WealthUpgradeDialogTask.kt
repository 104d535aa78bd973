/*
 * On a timer tick, clears the stored first-show flag for the wealth dialog, shows a cancelable
 * WealthUpgradeView dialog over a dimmed mask, and then schedules WealthDismissDialogTask to close
 * it after 5000 ms.
 */
package com.zeus.stallion.vest.utils

import android.graphics.Color
import app.util.UserStore
import com.kongzue.dialogx.dialogs.CustomDialog
import com.zeus.stallion.vest.local.table.SysWealthLevelData

/**
 * 财富等级升级对话框显示任务
 */
class WealthUpgradeDialogTask(private val data: SysWealthLevelData) :
    RxTimer.TickListener {

    override fun onTick(index: Long) {
        UserStore.clearFirstShowWealthDialog()

        // 显示对话框
        val dialog = CustomDialog.build()
            .setCustomView(WealthUpgradeView(data))
            .setCancelable(true)
            .setMaskColor(Color.parseColor("#a6000000"))
            .show()

        // 5秒后自动关闭
        val timer = RxTimer()
        timer.timer(5000L, WealthDismissDialogTask(dialog))
    }
}
