/*
 * Binds HeartBean rows into a square image grid with three cells per row. Each cell either shows
 * an add placeholder or loads the item's picture and shows badges chosen by status. Cell size
 * comes from gridWidth, which is fixed at construction and applied to iv_pic on every bind. Taps
 * on iv_pic and iv_delete are registered as child clicks, so the host receives them through the
 * child-click listener rather than the item-click listener.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.widget.RoundedImageView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.HeartBean
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader

class HeartImageAdapter :
    BaseQuickAdapter<HeartBean, BaseViewHolder>(R.layout.item_heart_img) {
    init {
        addChildClickViewIds(R.id.iv_pic)
        addChildClickViewIds(R.id.iv_delete)
    }
    /**
     * Screen width minus 112dp, read once when the adapter is built. For example, a 1080px screen
     * at density 3 gives 1080 - 336 = 744.
     */
    var gridWidth = ScreenUtils.getScreenWidth()-SizeUtils.dp2px(112f)
    override fun convert(helper: BaseViewHolder, item: HeartBean) {
        // Each side is a third of gridWidth truncated to int, so 744 gives 248px squares.
        var layoutParams = ConstraintLayout.LayoutParams(
            (gridWidth/3.0).toInt(),
            (gridWidth/3.0).toInt()
        )
        helper.getView<RoundedImageView>(R.id.iv_pic).layoutParams = layoutParams
        // Any content containing the "xxx" literal becomes the add tile, and all three badges are
        // hidden so a recycled cell shows none of them.
        if (item.content.contains("xxx")){
            helper.setImageResource(R.id.iv_pic, R.mipmap.ic_add_heart_img)
            helper.setVisible(R.id.iv_audit, false)
            helper.setVisible(R.id.iv_delete, false)
            helper.setVisible(R.id.iv_refuse, false)
        }else{
            ImageLoader.load(context, item.content, helper.getView<ImageView>(R.id.iv_pic))
            // Status 0 shows only iv_audit, 1 shows only iv_delete, and 2 shows iv_delete and
            // iv_refuse. Any other value keeps the badge visibility the recycled holder already
            // had.
            when(item.status){
                0 -> {
                    helper.setVisible(R.id.iv_audit, true)
                    helper.setVisible(R.id.iv_delete, false)
                    helper.setVisible(R.id.iv_refuse, false)
                }
                1 -> {
                    helper.setVisible(R.id.iv_audit, false)
                    helper.setVisible(R.id.iv_delete, true)
                    helper.setVisible(R.id.iv_refuse, false)
                }
                2 -> {
                    helper.setVisible(R.id.iv_audit, false)
                    helper.setVisible(R.id.iv_delete, true)
                    helper.setVisible(R.id.iv_refuse, true)
                }
            }

        }
    }
}
