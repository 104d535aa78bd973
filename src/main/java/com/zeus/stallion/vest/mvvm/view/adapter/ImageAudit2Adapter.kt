/*
 * Lays out ImgInfoData items as three square cells per row, sized from the screen width. The cell
 * shows an add icon for the marker url and otherwise loads the url. iv_head_audit is shown only
 * for audited items. iv_pic is registered for both child click and child long-click events.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.widget.RoundedImageView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.ImgInfoData
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader

/**
 * 个人资料-图片
 */
class ImageAudit2Adapter :
    BaseQuickAdapter<ImgInfoData, BaseViewHolder>(R.layout.item_info_img2) {
    init {
        addChildClickViewIds(R.id.iv_pic)
        addChildLongClickViewIds(R.id.iv_pic)
    }

    /**
     * Screen width minus 60dp, fixed at creation. At 1080px and density 3 this is 900, so each
     * side is 300px.
     */
    var gridWidth = ScreenUtils.getScreenWidth()-SizeUtils.dp2px(60f)
    override fun convert(helper: BaseViewHolder, item: ImgInfoData) {
        var layoutParams = ConstraintLayout.LayoutParams(
            (gridWidth/3.0).toInt(),
            (gridWidth/3.0).toInt()
        )
        helper.getView<RoundedImageView>(R.id.iv_pic).layoutParams = layoutParams
        // Exact equality with "xxx", unlike the contains check in HeartImageAdapter.
        if (item.url == "xxx"){
            helper.setImageResource(R.id.iv_pic, R.mipmap.ic_add_photo)
        }else{
            ImageLoader.load(context, item.url, helper.getView<ImageView>(R.id.iv_pic))
        }
        // Removes iv_head_audit from the layout whenever audit is false.
        helper.setGone(R.id.iv_head_audit, !item.audit)
    }
}
