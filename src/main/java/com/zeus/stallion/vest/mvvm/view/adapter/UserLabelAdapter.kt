/*
 * Shows label strings as chips whose text color and background cycle through four color pairs by
 * list position.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.chad.library.adapter.base.BaseQuickAdapter

class UserLabelAdapter : BaseQuickAdapter<String, BaseViewHolder>
(R.layout.layout_item_label_choose) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_label_name, item)
        val color: Int
        val resId: Int
        // Positions 0, 4 and 8 take the first pair, 1, 5 and 9 the second, 2 and 6 the third, and
        // remainder 3 falls to the else branch. Because the choice follows position, inserting or
        // removing an item shifts the colors of later chips once they rebind.
        if (holder.layoutPosition % 4 == 0) {
            color = ColorUtils.getColor(R.color.color_26B3FF)
            resId = R.drawable.shape_2ab5fe_8
        } else if (holder.layoutPosition % 4 == 1) {
            color = ColorUtils.getColor(R.color.color_FD3A77)
            resId = R.drawable.shape_fd3a78_8
        } else if (holder.layoutPosition % 4 == 2) {
            color = ColorUtils.getColor(R.color.color_FF8A6A)
            resId = R.drawable.shape_ff8a6a_8
        } else {
            color = ColorUtils.getColor(R.color.color_CA6EFE)
            resId = R.drawable.shape_cb71fe_8
        }
        holder.setTextColor(R.id.tv_label_name, color)
        holder.setBackgroundResource(R.id.root, resId)
    }
}
