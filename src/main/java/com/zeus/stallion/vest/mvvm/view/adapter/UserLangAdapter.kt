/*
 * Shows language strings as chips, reusing the label chip layout, with the first row styled apart
 * from the rest.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.chad.library.adapter.base.BaseQuickAdapter

class UserLangAdapter : BaseQuickAdapter<String, BaseViewHolder>
(R.layout.layout_item_label_choose) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_label_name, item)
        val color: Int
        val resId: Int
        // Only layoutPosition 0 gets the first pair. Every later row, such as position 1 or 5,
        // gets the same second pair.
        if (holder.layoutPosition == 0) {
            color = ColorUtils.getColor(R.color.color_26B3FF)
            resId = R.drawable.shape_2ab5fe_8
        } else {
            color = ColorUtils.getColor(R.color.color_FF8A6A)
            resId = R.drawable.shape_ff8a6a_8
        }
        holder.setTextColor(R.id.tv_label_name, color)
        holder.setBackgroundResource(R.id.root, resId)
    }
}
