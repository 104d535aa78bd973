/*
 * Binds prop entries into the same item_bag_gift layout as the bag gift list, with count, name and
 * prop image, and dims the card at selectedPosition.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.local.table.SysPropData
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader

class BagPropAdapter :
    BaseQuickAdapter<SysPropData, BaseViewHolder>(R.layout.item_bag_gift) {

    /**
     * -1 means no selection; changing this field needs a notify call before the list redraws.
     */
    var selectedPosition: Int = -1
    override fun convert(holder: BaseViewHolder, item: SysPropData) {
        holder.setText(R.id.tv_count, "x${item.count}")
        holder.setText(R.id.tv_name, item.prop_name)
        val ivGift = holder.getView<ImageView>(R.id.iv_gift)
        ImageLoader.load(context, item.prop_image, ivGift)
        val cardview = holder.getView<CardView>(R.id.cardview)
        if (selectedPosition == holder.adapterPosition) {
            cardview.setCardBackgroundColor(Color.WHITE)
            // The selected card fades to alpha 0.1 while the others stay at 1; the color set is
            // identical in both branches.
            cardview.alpha = 0.1f
        } else {
            cardview.setCardBackgroundColor(Color.WHITE)
            cardview.alpha = 1f
        }
    }
}
