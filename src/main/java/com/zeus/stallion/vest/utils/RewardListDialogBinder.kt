/*
 * Binds a reward-summary dialog from a list of SysDataListBean. Currency entries (award_type 1 to
 * 3) fill the main amount and icon, and all other entries go to an extra-reward row. At most one
 * currency entry and the first other entry are shown. Gift and prop details come from
 * LevelConfigLookup. The extra row is hidden when there is no other entry or when its lookup
 * fails.
 */
package com.zeus.stallion.vest.utils

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.SysDataListBean
import app.ui.LevelConfigLookup
import image.ImageLoader
import app.util.UserStore

/**
 * 搭讪奖励列表弹窗
 */
class RewardListDialogBinder(
    private val messages: List<SysDataListBean>
) : OnBindView<CustomDialog>(R.layout.dialog_task_reward3) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val data_list = ArrayList<SysDataListBean>()
        var Bean: SysDataListBean? = null

        // A single pass splits the list, and Bean is overwritten for each currency entry, so the
        // last one wins; for example, types [1, 4, 3, 5] leave Bean as the type-3 entry and
        // data_list as [4, 5].
        for (b in messages) {
            if (b.award_type != 1 && b.award_type != 2 && b.award_type != 3) {
                // 其他奖励（礼物、道具等）
                data_list.add(b)
            } else {
                Bean = b
            }
        }
        val tv_num = v.findViewById<TextView>(R.id.tv_num)
        val iv_img = v.findViewById<ImageView>(R.id.iv_img)

        v.findViewById<View>(R.id.img_close).setOnClickListener {
            dialog.dismiss()
        }

        v.findViewById<View>(R.id.iv_sure).setOnClickListener { v1 ->
            dialog.dismiss()
        }

        // With no currency entry Bean is null and no branch matches, so the main amount and icon
        // keep the layout defaults; the !! calls run only after a non-null award_type has matched.
        when (Bean?.award_type) {
            1 -> {
                // 金币
                tv_num.text = UserStore.formatCentsValue(Bean!!.award_cnt) + "金币"
                iv_img.setImageResource(R.mipmap.ic_gold_big)
            }
            2 -> {
                // 积分
                tv_num.text = UserStore.formatScoreValue(Bean!!.award_cnt) + "积分"
                iv_img.setImageResource(R.mipmap.ic_score)
            }
            3 -> {
                // 钻石
                tv_num.text = UserStore.formatCentsToYuan(Bean!!.award_cnt) + "钻石"
                iv_img.setImageResource(R.mipmap.ic_diamond_small)
            }
        }
        val ll_extra_award = v.findViewById<LinearLayout>(R.id.ll_extra_award)
        // An empty message list also lands here, so the extra row is hidden.
        if (data_list.size == 0) {
            ll_extra_award.visibility = View.GONE
        } else {
            ll_extra_award.visibility = View.VISIBLE
            // 只展示第一条额外奖励
            val additional = data_list[0]
            // The first extra entry decides the row; a type other than 4 or 5 leaves the row
            // visible with the layout's own contents.
            if (additional.award_type == 4) {
                // 礼物
                val giftItem = LevelConfigLookup.findGiftItem(additional.award_id)
                if (giftItem != null) {
                    // Images here load into ActivityUtils' top activity rather than the dialog's
                    // own activity.
                    ImageLoader.load(
                        ActivityUtils.getTopActivity(),
                        giftItem.gift_url,
                        v.findViewById<ImageView>(R.id.iv_prop_img)
                    )
                    // The label joins name, a lowercase x and the count with no spaces, for
                    // example a count of 2 gives the gift name followed by "x2".
                    v.findViewById<TextView>(R.id.tv_prop_name)
                        .setText(giftItem.gift_name + "x" + additional.award_cnt)
                } else {
                    // An unknown gift id hides the whole extra row instead of showing a
                    // half-filled one.
                    ll_extra_award.visibility = View.GONE
                }
            } else if (additional.award_type == 5) {
                // 道具
                val propData = LevelConfigLookup.findProp(additional.award_id)
                if (propData != null) {
                    ImageLoader.load(
                        ActivityUtils.getTopActivity(),
                        propData.prop_image,
                        v.findViewById<ImageView>(R.id.iv_prop_img)
                    )
                    v.findViewById<TextView>(R.id.tv_prop_name)
                        .setText(propData.prop_name + "x" + additional.award_cnt)
                } else {
                    // An unknown prop id likewise hides the whole row.
                    ll_extra_award.visibility = View.GONE
                }
            }
        }
    }
}
