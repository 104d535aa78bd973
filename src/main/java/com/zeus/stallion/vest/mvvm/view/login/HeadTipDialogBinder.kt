/*
 * Fills the dialog_complement_head2 layout for a DialogX CustomDialog. onBind picks the icon and
 * the label text from type and count. It then wires the cancel and confirm views to click handlers
 * that are built from the activity and this dialog.
 */
package com.zeus.stallion.vest.mvvm.view.login

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.utils.UIKt

import app.util.UserStore

import image.ImageLoader

class HeadTipDialogBinder(
    private val type: Int,
    private val count: Int,
    private val imageUrl: String,
    private val name: String,
    private val activity: ComplementInfoActivity
) : OnBindView<CustomDialog>(R.layout.dialog_complement_head2) {
    /**
     * DialogX calls this with the inflated view. The same dialog instance is passed to both
     * click-handler factories below.
     */
    override fun onBind(dialog: CustomDialog, v: View) {
        val ivGift = v.findViewById<ImageView>(R.id.iv_gift)
        val tvNum = v.findViewById<TextView>(R.id.tv_num)
        val tvName = v.findViewById<TextView>(R.id.tv_name)
        // 1: gold, 2: score, 3: diamonds, 4 and 5: items with their own image
        when (type) {
            1 -> {
                ivGift.setImageResource(R.mipmap.ic_gold_small)
                tvName.text = "${UserStore.formatCentsValue(count)}金币"
            }

            2 -> {
                ivGift.setImageResource(R.mipmap.ic_score)
                tvName.text = "${UserStore.formatScoreValue(count)}积分"
            }

            3 -> {
                ivGift.setImageResource(R.mipmap.ic_diamond_small)
                tvName.text = "${UserStore.formatCentsToYuan(count)}钻石"
            }

            // Only these types write tv_num; for example, count 3 shows "X3". The icon comes from
            // imageUrl, with the dialog's own activity as the loader context.
            4, 5 -> {
                tvNum.text = "X$count"
                ImageLoader.loadImage(dialog.ownActivity, imageUrl, ivGift)
                tvName.text = this.name
            }
        }
        UIKt.setOnClick(v.findViewById<View>(R.id.tv_cancel), headTipSaveClick(activity, dialog))
        UIKt.setOnClick(v.findViewById<View>(R.id.tv_confirm), headTipPickClick(activity, dialog))
    }
}
