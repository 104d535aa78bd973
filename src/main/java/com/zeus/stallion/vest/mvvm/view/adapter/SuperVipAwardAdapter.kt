/*
 * Shows award rows by resolving each SysDataListBean's award_id through LevelConfigLookup to get a
 * picture and name. award_type 4 is looked up as a gift and 5 as a prop, and the count is shown as
 * "x" followed by award_cnt. Any other type, or a lookup that returns null, binds nothing, so the
 * row keeps whatever its recycled views last held.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.SysDataListBean
import app.ui.LevelConfigLookup
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader

class SuperVipAwardAdapter :
    BaseQuickAdapter<SysDataListBean, BaseViewHolder>(R.layout.item_super_vip_award) {

    override fun convert(holder: BaseViewHolder, item: SysDataListBean) {
        when {
            item.award_type==4 -> {
                val findGiftItem = LevelConfigLookup.findGiftItem(item.award_id)
                findGiftItem?.let {
                    // Loads with the context from ActivityUtils.getTopActivity(), not the adapter's context.
                    ImageLoader.load(ActivityUtils.getTopActivity(),it.gift_url,holder.getView<ImageView>(R.id.iv_img))
                    holder.setText(R.id.tv_name,it.gift_name)
                    holder.setText(R.id.tv_count,"x${item.award_cnt}")
                }
            }
            item.award_type==5 -> {
                // Same as the gift branch but reads prop_image and prop_name from the prop record.
                val findGiftItem = LevelConfigLookup.findProp(item.award_id)
                findGiftItem?.let {
                    ImageLoader.load(ActivityUtils.getTopActivity(),it.prop_image,holder.getView<ImageView>(R.id.iv_img))
                    holder.setText(R.id.tv_name,it.prop_name)
                    holder.setText(R.id.tv_count,"x${item.award_cnt}")
                }
            }
        }
    }
}
