/*
 * Binds gift shop items into list cells. Type 0 items show a coin price chosen by the user's sex
 * plus an optional count badge. Other types show only the count, placed in the price slot. The
 * cell at selectedPosition gets a highlight background.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader
import app.util.AppState
import app.util.UserStore

class GiftShopListAdapter :
    BaseQuickAdapter<SysGiftDataItemListBean, BaseViewHolder>(R.layout.list_item_gift) {

    /**
     * -1 means no cell is highlighted; the adapter does not redraw on its own when this changes.
     */
    var selectedPosition: Int = -1
    override fun convert(holder: BaseViewHolder, item: SysGiftDataItemListBean) {
        if (item.type == 0) {
            //女性用戶：用女性金幣，否則用普通金幣
            val price = if (AppState.isFemale()) item.woman_coins else item.coins
            holder.setText(
                R.id.tv_price,
                UserStore.formatCentsValue(price)
            )
            holder.setVisible(R.id.iv_coins, true)
            // The badge appears only for counts other than 0 and 1, so a count of 5 shows "x5"
            // while a count of 1 hides it.
            if (item.count != 0 && item.count != 1) {
                holder.setVisible(R.id.tv_count, true)
                holder.setText(R.id.tv_count, "x${item.count}")
            } else {
                holder.setVisible(R.id.tv_count, false)
            }
        } else {
            holder.setVisible(R.id.iv_coins, false)
            holder.setVisible(R.id.tv_count, false)
            holder.setText(R.id.tv_price, "x${item.count}")
        }
        holder.setText(R.id.tv_name, item.gift_name)
        val ivGift = holder.getView<ImageView>(R.id.iv_gift)
        ImageLoader.load(context, item.gift_url, ivGift)
        val cardview = holder.getView<ConstraintLayout>(R.id.root)
        if (selectedPosition == holder.adapterPosition) {
            cardview.setBackgroundResource(R.drawable.shape_gift_select)
        } else {
            // Resource id 0 removes the background, so a recycled cell drops any earlier
            // highlight.
            cardview.setBackgroundResource(0)
        }
    }

}
