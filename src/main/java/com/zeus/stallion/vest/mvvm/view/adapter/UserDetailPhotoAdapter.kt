/*
 * Binds a user's photos, each in a square cell a third of itemSize wide, showing either an
 * add-photo placeholder or the loaded image with a delete button. Taps on the delete icon and on
 * the root are registered as child clicks, so the host's child-click listener receives them with
 * the item position.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.widget.RoundedImageView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.UserDetailPhotoData
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader

class UserDetailPhotoAdapter : BaseQuickAdapter<UserDetailPhotoData,
        BaseViewHolder>(R.layout.item_user_detail_photo) {
    /**
     * Screen width minus 66dp, in pixels. convert divides it by 3, so a 1080px screen at density 3
     * gives (1080 - 198) / 3 = 294px cells.
     */
    var itemSize = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(66f)

    init {
        addChildClickViewIds(R.id.iv_delete)
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: UserDetailPhotoData) {
        holder.getView<RoundedImageView>(R.id.iv).layoutParams = ConstraintLayout.LayoutParams(
            (itemSize / 3.0).toInt(), (
                    itemSize / 3.0).toInt()
        )
        // type 2 is the "add photo" placeholder item
        if (item.type == 2) {
            holder.setBackgroundResource(R.id.root, R.drawable.shape_fbfbfb_10)
            holder.setGone(R.id.iv_delete, true)
            holder.setGone(R.id.img_add, false)
            holder.setVisible(R.id.iv, false)
        } else {
            holder.setVisible(R.id.iv, true)
            holder.setBackgroundResource(R.id.root, 0)
            holder.setGone(R.id.iv_delete, false)
            holder.setGone(R.id.img_add, true)
            ImageLoader.load(context, item.url, holder.getView<ImageView>(R.id.iv))
        }
    }

}
