/*
 * Binds feed posts to list rows: avatar, name colored by membership, online badge, optional text,
 * city, and the first image as a rounded cover. Taps on the avatar, cover and chat icon are
 * registered as child clicks for the host's listener.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.widget.ImageView
import app.user.UserSession
import app.util.ApiUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.DynamicListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader

class VideoDynamicAdapter : BaseQuickAdapter<DynamicListBean,
        BaseViewHolder>(R.layout.layout_video_dynamic_item) {

    init {
        addChildClickViewIds(R.id.iv_head,R.id.iv_cover,R.id.iv_conversation)
    }

    override fun convert(holder: BaseViewHolder, item: DynamicListBean) {
        ImageLoader.load(context,item.headUrl,holder.getView<ImageView>(R.id.iv_head))
        holder.setText(R.id.tv_name,item.name)
        // The highlight color applies when either vipState or superVipState equals 1. Every other
        // combination uses the default color.
        holder.setTextColor(R.id.tv_name,if(item.vipState == 1 || item.superVipState == 1){
            ColorUtils.getColor(R.color.color_CA75FF)
        }else{
            ColorUtils.getColor(R.color.color_333333)
        })
        // no chat entry on the user's own posts
        if(UserSession.getUserId() == item.uid){
            holder.setVisible(R.id.iv_conversation, false)
        }else{
            holder.setVisible(R.id.iv_conversation, true)
            // Selected is set on every bind, so a recycled row takes this post's chatStatus rather
            // than the previous one's.
            holder.getView<ImageView>(R.id.iv_conversation).isSelected = item.chatStatus == 1
        }
        holder.setVisible(R.id.tv_online, item.online == 1)
        // The text view is removed from layout unless ObjectUtils.isNotEmpty accepts item.text. The
        // address row follows the same rule for item.city.
        if(ObjectUtils.isNotEmpty(item.text)){
            holder.setGone(R.id.expand_tv,false)
            holder.getView<ExpandableTextView>(R.id.expand_tv).setContent(item.text)
        }else{
            holder.setGone(R.id.expand_tv,true)
        }
        if (ObjectUtils.isNotEmpty(item.city)){
            holder.setVisible(R.id.ll_address, true)
            holder.setText(R.id.tv_address, item.city)
        } else
            holder.setGone(R.id.ll_address, true)
        // Only the first entry of the split images list is loaded as the cover, with a 24f corner
        // radius. No load is made when the list is empty.
        ApiUtils.splitToList(item.images).let{
            if(it.isNotEmpty()){
                ImageLoader.loadRounded(context, it[0], holder.getView<ImageView>(R.id.iv_cover), 24f)
            }
        }

    }
}
