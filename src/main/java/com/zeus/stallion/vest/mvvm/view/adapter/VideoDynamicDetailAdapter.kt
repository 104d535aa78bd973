/*
 * Binds full-screen post pages for a paged list with load-more support. Each post goes to its
 * ControllerView, and posts without a video get an image carousel. The caller supplies the layout,
 * but it must contain the controller and banner ids that convert looks up.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.widget.ImageView
import app.util.ApiUtils
import cn.bingoogolapple.bgabanner.BGABanner
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.DynamicListBean
import com.zeus.stallion.vest.widget.ControllerView
import com.zeus.stallion.vest.widget.setIndicatorTopBottomMarginDp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class VideoDynamicDetailAdapter(layoutResId: Int) : BaseQuickAdapter<DynamicListBean,
        BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DynamicListBean) {
        holder.getView<ControllerView>(R.id.controller).setDynamicDate(item)
        // The banner is shown only when ObjectUtils.isEmpty accepts item.video. Otherwise it is
        // hidden.
        if (ObjectUtils.isEmpty(item.video)) {
            holder.setVisible(R.id.banner,true)
            ApiUtils.splitToList(item.images).let { list ->
              holder.getView<BGABanner>(R.id.banner).run {
                  // Auto-play runs only with two or more images, so a single image stays still.
                  setAutoPlayAble(list.size > 1)
                  setData(list, null)
                  setAdapter(BGABanner.Adapter<ImageView, String> { _, imageView, model, position ->
                      if (model != null) {
                          imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                          Glide.with(this@VideoDynamicDetailAdapter.context)
                              .load(list[position]).into(imageView)
                      }
                  })
                  // Pages advance every 5000 milliseconds.
                  setAutoPlayInterval(5000)
                  setIndicatorTopBottomMarginDp(163)
              }
            }

        } else {
            holder.setGone(R.id.banner, true)
        }
    }
}
