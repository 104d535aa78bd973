/*
 * Binds HeartBean rows as text entries with a status icon, plus a delete marker whose visibility
 * is shared by every row and toggled through setShowDelete. Taps on constraint_layout_txt arrive
 * as child clicks.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.HeartBean
import com.chad.library.adapter.base.BaseQuickAdapter

class HeartTextAdapter :
    BaseQuickAdapter<HeartBean, BaseViewHolder>(R.layout.item_heart_txt) {
    private var showDelete = false
    init {
        addChildClickViewIds(R.id.constraint_layout_txt)
    }
    override fun convert(helper: BaseViewHolder, item: HeartBean) {
        helper.setVisible(R.id.iv_delete, showDelete)
        helper.setText(R.id.tv_content, item.content)
        // Only statuses 0, 1 and 2 set an icon, and any other value leaves iv_status as the
        // recycled view had it.
        when(item.status){
            0 -> { helper.setImageResource(R.id.iv_status, R.drawable.ic_heart_shz) }
            1 -> { helper.setImageResource(R.id.iv_status, R.drawable.ic_heart_ytg) }
            2 -> { helper.setImageResource(R.id.iv_status, R.drawable.ic_heart_yjj) }
        }
    }

    /**
     * Rebinds every row through notifyDataSetChanged so the new flag reaches rows already on
     * screen.
     */
    fun setShowDelete(showDelete: Boolean) {
        this.showDelete = showDelete
        notifyDataSetChanged()
    }
}
