/*
 * Binds a single-reward dialog whose icon, name and amount depend on type. Types 1 to 3 are
 * currencies with fixed icons and UserStore formatters. Types 4 and 5 look up a gift or a prop by
 * id through LevelConfigLookup. The close icon and the confirm text both only dismiss.
 */
package com.zeus.stallion.vest.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import image.ImageLoader
import app.ui.LevelConfigLookup
import app.util.UserStore

/**
 * 搭讪奖励弹窗
 */
class RewardGiftDialogBinder(
    private val type: Int,
    private val num: Int,
    private val id: Int
) : OnBindView<CustomDialog>(R.layout.dialog_task_reward2) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val tvSecond = v.findViewById<TextView>(R.id.tv_second)
        val iv_gift = v.findViewById<ImageView>(R.id.iv_gift)
        val tv_num = v.findViewById<TextView>(R.id.tv_num)
        val tv_name = v.findViewById<TextView>(R.id.tv_name)
        val iv_sure = v.findViewById<TextView>(R.id.iv_sure)
        val iv_close = v.findViewById<ImageView>(R.id.iv_close)

        iv_close.setOnClickListener {
            dialog.dismiss()
        }

        iv_sure.setOnClickListener {
            dialog.dismiss()
        }

        tvSecond.text = "-搭讪奖励-"

        // A type outside 1 to 5 leaves icon, name and amount as the layout defines them; id is
        // read only by the gift and prop branches.
        when (type) {
            1 -> {
                // 金币
                iv_gift.setImageResource(R.mipmap.ic_gold_small)
                tv_name.text = "金币"
                // Gold, score and diamond amounts each pass num through their own UserStore
                // formatter, so the shown text depends on which formatter the type selects.
                tv_num.text = UserStore.formatCentsValue(num)
            }
            2 -> {
                // 积分
                iv_gift.setImageResource(R.mipmap.ic_score)
                tv_name.text = "积分"
                tv_num.text = UserStore.formatScoreValue(num)
            }
            3 -> {
                // 钻石
                iv_gift.setImageResource(R.mipmap.ic_diamond_small)
                tv_name.text = "钻石"
                tv_num.text = UserStore.formatCentsToYuan(num)
            }
            4 -> {
                // 礼物
                tv_num.text = "X$num"
                val giftItem = LevelConfigLookup.findGiftItem(id)
                // When no gift matches id, the count is still shown but the icon and name keep the
                // layout defaults; the prop branch below behaves the same way.
                if (giftItem != null) {
                    // Remote images load with the dialog's own activity as the context.
                    ImageLoader.load(dialog.getOwnActivity(), giftItem.gift_url, iv_gift)
                    tv_name.text = giftItem.gift_name
                }
            }
            5 -> {
                // 道具
                tv_num.text = "X$num"
                val propData = LevelConfigLookup.findProp(id)
                if (propData != null) {
                    ImageLoader.load(dialog.getOwnActivity(), propData.prop_image, iv_gift)
                    tv_name.text = propData.prop_name
                }
            }
        }
    }
}
