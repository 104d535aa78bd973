/*
 * Lists topic strings in tv_topic and routes taps on each row's iv_send to the child-click
 * listener.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.chad.library.adapter.base.BaseQuickAdapter

class TopicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_topic) {
    init {
        addChildClickViewIds(R.id.iv_send)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_topic,item)
    }
}
