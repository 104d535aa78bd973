/*
 * Loads each picture URL into the iv_pic view of an item_head_pic cell, with no other binding.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader

class HeadPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_head_pic) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.load(context, item, holder.getView<ImageView>(R.id.iv_pic))
    }

}
