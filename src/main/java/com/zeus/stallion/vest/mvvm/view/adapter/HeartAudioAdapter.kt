/*
 * Lists heart audio entries with duration text, a status icon and an optional delete icon. It
 * registers the audio container for child clicks.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.HeartBean
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.ApiUtils

class HeartAudioAdapter :
    BaseQuickAdapter<HeartBean, BaseViewHolder>(R.layout.item_heart_audio) {

    init {
        addChildClickViewIds(R.id.constraint_layout_audio)
    }

    /**
     * Changed through setShowDelete, which redraws every row so each delete icon follows the flag.
     */
    private var showDelete = false
    fun setShowDelete(showDelete: Boolean) {
        this.showDelete = showDelete
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: HeartBean) {
        holder.setVisible(R.id.iv_delete, showDelete)
        // When content splits into two parts, the second part is shown with ″, so 15 shows as 15″.
        // Any other count leaves the text unset, so a recycled row can keep an old value.
        val split = ApiUtils.splitToList(item.content)
        if (split.size == 2) {
            holder.setText(R.id.tv_content, "${split[1]}″")
        }
        when (item.status) {
            0 -> {
                holder.setImageResource(R.id.iv_status, R.drawable.ic_heart_shz)
            }

            1 -> {
                holder.setImageResource(R.id.iv_status, R.drawable.ic_heart_ytg)
            }

            2 -> {
                holder.setImageResource(R.id.iv_status, R.drawable.ic_heart_yjj)
            }
        }
    }

}
