/*
 * Binds recommended videos for a paged list with load-more support. Each item goes to the
 * VideoRecommendControllerView under the controller id, which does all the drawing, and the caller
 * supplies the layout.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.VideoListBean
import com.zeus.stallion.vest.widget.VideoRecommendControllerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class VideoRecommendDetailAdapter(layoutResId: Int) : BaseQuickAdapter<VideoListBean,
        BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: VideoListBean) {
        holder.getView<VideoRecommendControllerView>(R.id.controller).setData(item)
    }
}
