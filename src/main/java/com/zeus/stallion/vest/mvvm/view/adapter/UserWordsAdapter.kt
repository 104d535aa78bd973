/*
 * Binds the user's saved phrases and shows a review state for each from its status code. The edit
 * button is registered as a child click so the host screen can act on it.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.UserOftenWordsBean
import com.chad.library.adapter.base.BaseQuickAdapter

class UserWordsAdapter : BaseQuickAdapter<UserOftenWordsBean, BaseViewHolder>
(R.layout.item_user_words) {
    init {
        addChildClickViewIds(R.id.tv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: UserOftenWordsBean) {
        holder.setText(R.id.tv_content, item.content)
        // Status 1 shows only the drag handle, and status 0 shows the in-review tag. Any other
        // value, such as 2 or -1, shows the rejected tag and the edit button. setVisible(false)
        // makes a view invisible but keeps its space, while setGone removes it from layout.
        when (item.status) {
            1 -> {
                holder.setVisible(R.id.tv_edit, false)
                holder.setGone(R.id.tv_audit, true)
                holder.setVisible(R.id.iv_drag, true)
            }
            0 -> {
                holder.setVisible(R.id.tv_edit, false)
                holder.setGone(R.id.tv_audit, false)
                holder.setText(R.id.tv_audit, context.getString(R.string.in_review))
                holder.setTextColor(R.id.tv_audit, ColorUtils.getColor(R.color.color_CA75FF))
                holder.setVisible(R.id.iv_drag, false)
            }
            else  -> {
                holder.setGone(R.id.tv_audit, false)
                holder.setVisible(R.id.tv_edit, true)
                holder.setText(R.id.tv_audit, context.getString(R.string.text_rejected))
                holder.setTextColor(R.id.tv_audit, ColorUtils.getColor(R.color.color_EE4A4C))
                holder.setVisible(R.id.iv_drag, false)
            }
        }
    }

}
