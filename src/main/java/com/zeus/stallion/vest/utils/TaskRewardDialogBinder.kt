/*
 * Binds a single-reward dialog: the title is wrapped in dashes, and mType chooses how the icon,
 * name and amount are shown. Types 1 to 3 are currencies with fixed icons and labels, each
 * formatted by its own UserStore method; types 4 and 5 look up a gift or prop by mItemId in
 * LevelConfigLookup and show a count. With any other mType these three views keep their layout
 * content, and both close and confirm dismiss the dialog.
 */
package com.zeus.stallion.vest.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import image.ImageLoader
import app.ui.LevelConfigLookup
import app.util.UserStore
import com.blankj.utilcode.util.ActivityUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R

class TaskRewardDialogBinder(
    private val mTitle: String,
    private val mType: Int,
    private val mAmount: Int,
    private val mItemId: Int
):  OnBindView<CustomDialog>(R.layout.dialog_task_reward2) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val tvTitle: TextView = v.findViewById(R.id.tv_second)
        val ivGift: ImageView = v.findViewById(R.id.iv_gift)
        val tvNum: TextView = v.findViewById(R.id.tv_num)
        val tvGiftName: TextView = v.findViewById(R.id.tv_name)
        // A title of "Daily task" displays as "- Daily task -".
        tvTitle.setText("- ${mTitle} -")
        v.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        v.findViewById<View>(R.id.iv_sure).setOnClickListener { dialog.dismiss() }
        when (mType) {
            1->{
                ivGift.setImageResource(R.mipmap.ic_gold_small)
                tvGiftName.text="金币"
                // Gold coins use formatCentsValue, while points and diamonds below use
                // formatScoreValue and formatCentsToYuan, so the same amount can display
                // differently depending on type.
                tvNum.setText(UserStore.formatCentsValue(mAmount))
            }
            2->{
                ivGift.setImageResource(R.mipmap.ic_score)
                tvGiftName.setText("积分")
                tvNum.setText(UserStore.formatScoreValue(mAmount))
            }
            3->{
                ivGift.setImageResource(R.mipmap.ic_diamond_small)
                tvGiftName.setText("钻石")
                tvNum.setText(UserStore.formatCentsToYuan(mAmount))
            }
            4 -> {
                //礼物的静态数据
                tvNum.setText("X${mAmount}")
                val gift = LevelConfigLookup.findGiftItem(mItemId)
                // When mItemId matches no gift, the icon and name keep the layout's defaults.
                if (gift != null) {
                    ImageLoader.load(dialog.ownActivity, gift.gift_url, ivGift)
                    tvGiftName.text = gift.gift_name
                }
            }

            5 -> {
                //道具的静态数据
                tvNum.setText("X${mAmount}")
                val prop = LevelConfigLookup.findProp(mItemId)
                if (prop != null) {
                    // Here the image is loaded against the top activity, while the gift branch
                    // uses the dialog's own activity; an unknown prop leaves the icon and name
                    // unchanged.
                    ImageLoader.load(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), prop.prop_image, ivGift)
                    tvGiftName.text = prop.prop_name
                }
            }
        }
    }
}
