/*
 * Displays image URLs as five square thumbnails per row. Thin wrappers let callers replace the
 * list and listen for item clicks through names specific to this adapter.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import image.ImageLoader

class SupplyImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_supply_img) {
    /**
     * Screen width minus 94dp, fixed at creation. At 1080px and density 3 this gives 798, so each
     * side is 159px.
     */
    var gridWidth = ScreenUtils.getScreenWidth()-SizeUtils.dp2px(94f)
    override fun convert(holder: BaseViewHolder, item: String) {
        val layoutParams = ConstraintLayout.LayoutParams(
            (gridWidth/5.0).toInt(),
            (gridWidth/5.0).toInt()
        )
        holder.getView<ImageView>(R.id.iv).layoutParams = layoutParams
        ImageLoader.load(context, item, holder.getView<ImageView>(R.id.iv))

    }

    /**
     * setList replaces the whole data set rather than appending to it.
     */
    fun setImages(images: List<String>) = setList(images)

    fun setOnImageClickListener(listener: OnItemClickListener) = setOnItemClickListener(listener)
}
