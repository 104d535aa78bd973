/*
 * Renders selectable LabelCheckData chips whose text color and background follow isChecked. An
 * adapter-wide highlighted flag chooses between two checked backgrounds.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.LabelCheckData
import com.chad.library.adapter.base.BaseQuickAdapter

class LabelAdapter : BaseQuickAdapter<LabelCheckData, BaseViewHolder>(R.layout.layout_item_label_choose){

    private var highlighted = false

    /**
     * Only stores the flag and makes no notify call, so rows already bound change only after the
     * host refreshes the adapter.
     */
    fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted
    }

    override fun convert(holder: BaseViewHolder, item: LabelCheckData) {
        holder.setText(R.id.tv_label_name,item.label)
        holder.setTextColor(R.id.tv_label_name, ColorUtils.getColor(if (item.isChecked){
            R.color.white
        }else{
            R.color.color_666666
        }))
        // Checked rows use shape_fb5979_5 when highlighted and shape_486df2_5 otherwise, while
        // unchecked rows always use shape_border_e6_5.
        holder.setBackgroundResource(R.id.root,if (item.isChecked){
            if (highlighted) R.drawable.shape_fb5979_5 else R.drawable.shape_486df2_5
        }else{
            R.drawable.shape_border_e6_5
        })
    }
}
