/*
 * Binds the wealth-upgrade dialog with a congratulation line for the new level and a level image
 * chosen by gender. The close icon dismisses the dialog.
 */
package com.zeus.stallion.vest.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.AppState
import com.blankj.utilcode.util.ActivityUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.local.table.SysWealthLevelData
import image.ImageLoader

/**
 * 财富等级升级弹出层
 */
class WealthUpgradeView(private val data: SysWealthLevelData) :
    OnBindView<CustomDialog>(R.layout.dialog_wealth_upgrade) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val tvLevel = v.findViewById<TextView>(R.id.tv_level)
        val ivCfz = v.findViewById<ImageView>(R.id.iv_cfz)

        tvLevel.text = "恭喜你财富等级升级为Lv.${data.level}"
        // When AppState.isMale() is true, data.image is used, otherwise female_image; the image
        // loads against the top activity from ActivityUtils.
        ImageLoader.load(
            ActivityUtils.getTopActivity(),
            if (AppState.isMale()) data.image else data.female_image,
            ivCfz
        )

        v.findViewById<View>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
    }
}
