/*
 * Sizes each picture cell as a square from the screen width, then loads the image URL into it.
 * Lists of two or four pictures use two columns, and all other sizes use three.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import io.rong.imkit.picture.tools.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader

class DynamicPicAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dy_pic) {
    override fun convert(holder: BaseViewHolder, item: String) {
        if (data.size == 4 || data.size == 2) {
            // On a 1080 px screen at density 3, 86 dp is 258 px, so each cell is (1080 − 258) / 2
            // = 411 px wide and tall.
            val width = (ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(86f)) / 2.toDouble()
            val parmas =
                ConstraintLayout.LayoutParams(width.toInt(), width.toInt())
            holder.getView<CardView>(R.id.cardview).layoutParams = parmas
        } else {
            // The three-column case subtracts 88 dp instead of 86 dp before dividing by 3.
            val width = (ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(88f)) / 3.toDouble()
            val parmas =
                ConstraintLayout.LayoutParams(width.toInt(), width.toInt())
            holder.getView<CardView>(R.id.cardview).layoutParams = parmas
        }
        ImageLoader.load(context, item, holder.getView<ImageView>(R.id.iv_pic))
    }

}
