/*
 * Shows UserDetailPhotoData as four square cells per row. Type 2 is an add tile without a delete
 * button, and every other type loads its url with iv_delete shown. Taps on iv and iv_delete are
 * delivered as child clicks.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.UserDetailPhotoData
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader

class SupplyPhotoAdapter :
    BaseQuickAdapter<UserDetailPhotoData, BaseViewHolder>(R.layout.item_supply_photo) {
    init {
        addChildClickViewIds(R.id.iv_delete)
        addChildClickViewIds(R.id.iv)
    }

    /**
     * Screen width minus 84dp, fixed at creation. At 1080px and density 3 this gives 828, so cells
     * are 207px.
     */
    var gridWidth = ScreenUtils.getScreenWidth()-SizeUtils.dp2px(84f)
    override fun convert(holder: BaseViewHolder, item: UserDetailPhotoData) {
        val layoutParams = ConstraintLayout.LayoutParams(
            (gridWidth/4.0).toInt(),
            (gridWidth/4.0).toInt()
        )
        holder.getView<ImageView>(R.id.iv).layoutParams = layoutParams
        // Delete visibility is set in both branches so a recycled add tile never keeps a delete
        // button, and a photo cell never loses one.
        if (item.type == 2){
            holder.setImageResource(R.id.iv, R.mipmap.ic_add_photo)
            holder.setGone(R.id.iv_delete, true)
        }else{
            holder.setGone(R.id.iv_delete, false)
            ImageLoader.load(context, item.url, holder.getView<ImageView>(R.id.iv))

        }

    }
}
