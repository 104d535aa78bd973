/*
 * Binds the recharge packages passed to the constructor. It marks the chosen package through
 * root.isSelected and shows an offer badge picked by foffer. Adapter position 5 is drawn as a
 * "more" cell instead of a normal package.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.RechargeData
import com.chad.library.adapter.base.BaseQuickAdapter

class RechargeDialogAdapter(data: MutableList<RechargeData>) :
    BaseQuickAdapter<RechargeData, BaseViewHolder>(R.layout.item_dialog_recharge, data) {
    override fun convert(helper: BaseViewHolder, item: RechargeData) {
        // Position 5, the sixth slot, shows tv_more and hides group and iv_offer, while other
        // positions hide tv_more and show group.
        if (helper.adapterPosition==5){
            helper.setGone(R.id.tv_more,false)
            helper.setVisible(R.id.group,false)
            helper.setVisible(R.id.iv_offer,false)
        }else{
            helper.setGone(R.id.tv_more,true)
            helper.setVisible(R.id.group,true)
        }
        // This runs after the position check, so a foffer of 1 or 2 makes iv_offer visible again
        // even in slot 5. A value of 0 removes it, and other values keep the earlier state.
        when(item.foffer){
            0 -> {
                helper.setGone(R.id.iv_offer, true)
            }
            1 -> {
                helper.setGone(R.id.iv_offer, false)
                helper.setImageResource(R.id.iv_offer, R.mipmap.icon_first_charge)
            }
            2 -> {
                helper.setGone(R.id.iv_offer, false)
                helper.setImageResource(R.id.iv_offer, R.mipmap.icon_year_charge)
            }
        }
        helper.setText(R.id.tv_title, item.title)
        // The price is prefixed with the yuan sign and printed as given, without formatting.
        helper.setText(R.id.tv_price, "¥${item.pay_rmb}")
        val root = helper.getView<ConstraintLayout>(R.id.root)
        // isSelect is carried only through the root view's selected state, and nothing else in the
        // row changes with it.
        root.isSelected = item.isSelect
    }

}
