/*
 * Shows conversation avatars in a banner. A tap switches to the messages tab and scrolls its
 * conversation list to that user.
 */
package com.zeus.stallion.vest.mvvm.view

import android.view.View
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.zeus.stallion.vest.R
import io.rong.imkit.model.ConversationSortData
import image.ImageLoader
import app.util.AppState

class ConversationSortBannerAdapter(list:List<ConversationSortData>,private val activity:MainActivity):BannerImageAdapter<ConversationSortData>(list) {
    override fun onBindView(holder:BannerImageHolder,data:ConversationSortData,position:Int,size:Int) {
        // A male user gets the female default image as both placeholder and error image. Otherwise
        // the male one is used.
        ImageLoader.loadImageWithPlaceholder(activity,data.headUrl,holder.imageView,if(AppState.isMale()) R.mipmap.ic_default_female else R.mipmap.ic_default_male,if(AppState.isMale())R.mipmap.ic_default_female else R.mipmap.ic_default_male)
        // Each bind replaces the listener, so a recycled holder acts on its current data.
        holder.imageView.setOnClickListener { view:View ->
            onBannerClicked(activity,data,view)
        }
    }
    companion object{
        fun onBannerClicked(activity:MainActivity,data: ConversationSortData,view:View) {
            //切换到消息tab
            activity.setCurrentTab(2)
            // If newsFragment or its conversationFragment is null, the scroll is skipped, but the
            // visibility changes below still apply.
            activity.callSwitchFragment(activity.newsFragment)
            activity.newsFragment?.conversationFragment?.scrollToUser(data.targetId)
            activity.binding.llNews.visibility = View.VISIBLE
            // INVISIBLE hides the banner but keeps its layout space.
            activity.binding.headBanner.visibility = View.INVISIBLE
        }
    }
}
