/*
 * Binds bag gift entries into item_bag_gift cells, showing count, name and image, and dims the
 * card whose adapter position equals selectedPosition.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.BagData
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader

/**
 * 礼物袋
 */
class BagGiftAdapter :
    BaseQuickAdapter<BagData.GiftBean, BaseViewHolder>(R.layout.item_bag_gift) {

    /**
     * -1 means nothing is selected; this is a plain field, so callers must trigger a refresh
     * themselves after changing it.
     */
    var selectedPosition: Int = -1
    override fun convert(holder: BaseViewHolder, item: BagData.GiftBean) {
        holder.setText(R.id.tv_count, "x${item.c}")
        holder.setText(R.id.tv_name, item.gift_name)
        val ivGift = holder.getView<ImageView>(R.id.iv_gift)
        ImageLoader.load(context, item.gift_url, ivGift)
        val cardview = holder.getView<CardView>(R.id.cardview)
        if (selectedPosition == holder.adapterPosition) {
            cardview.setCardBackgroundColor(Color.WHITE)
            // Alpha 0.1 makes the selected card nearly transparent; both branches set the same
            // color, so alpha alone marks the selection.
            cardview.alpha = 0.1f
        } else {
            cardview.setCardBackgroundColor(Color.WHITE)
            cardview.alpha = 1f
        }
    }

}
