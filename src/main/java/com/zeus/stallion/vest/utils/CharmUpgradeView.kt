/*
 * Binds the charm-upgrade dialog layout with three things: the current user's stored avatar, a
 * "Lv." label from the level data, and a level image chosen by gender. The close icon dismisses
 * the dialog.
 */
package com.zeus.stallion.vest.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.AppState
import app.util.UserStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.example.libbase.widget.RoundedImageView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.local.table.SysCharmLevelData
import image.ImageLoader

/**
 * 魅力等级升级弹出层
 */
class CharmUpgradeView(private val data: SysCharmLevelData) :
    OnBindView<CustomDialog>(R.layout.dialog_charm_upgrade) {

    override fun onBind(dialog: CustomDialog, v: View) {
        // The avatar URL is read from SPStaticUtils under the key UserStore.getHeadUrlKey(), and
        // both images load against whichever activity is on top when the dialog binds.
        val ivHead = v.findViewById<com.example.libbase.widget.RoundedImageView>(R.id.iv_head)
        ImageLoader.load(
            ActivityUtils.getTopActivity(),
            SPStaticUtils.getString(UserStore.getHeadUrlKey()),
            ivHead
        )

        val tvMlz = v.findViewById<TextView>(R.id.tv_mlz)
        val imgMlz = v.findViewById<ImageView>(R.id.img_mlz)

        // For data.level 3 the label reads "Lv.3".
        tvMlz.text = "Lv.${data.level}"
        ImageLoader.load(
            ActivityUtils.getTopActivity(),
            if (AppState.isMale()) data.image else data.female_image,
            imgMlz
        )

        v.findViewById<View>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
    }
}
