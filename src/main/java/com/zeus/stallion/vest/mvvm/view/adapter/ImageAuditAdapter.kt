/*
 * Binds like ImageAudit2Adapter but without resizing cells or long clicks. An exact "xxx" url
 * shows the add icon, any other url is loaded, and iv_head_audit is gone whenever audit is false.
 * Only iv_pic taps are routed as child clicks.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.ImgInfoData
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader

/**
 * 个人资料-图片
 */
class ImageAuditAdapter :
    BaseQuickAdapter<ImgInfoData, BaseViewHolder>(R.layout.item_info_img) {
    init {
        addChildClickViewIds(R.id.iv_pic)
    }

    override fun convert(helper: BaseViewHolder, item: ImgInfoData) {
        if (item.url == "xxx"){
            helper.setImageResource(R.id.iv_pic, R.mipmap.ic_add_photo)
        }else{
            ImageLoader.load(context, item.url, helper.getView<ImageView>(R.id.iv_pic))
        }
        helper.setGone(R.id.iv_head_audit, !item.audit)
    }
}
