/*
 * Binds the shared lover-invite tip layout as a refusal notice. It hides the title, shows both
 * buttons, loads the partner's avatar on the left and the logged-in user's on the right, and
 * builds a coloured sentence with partnerName highlighted. Confirm only dismisses. The second
 * button dismisses and then opens a Rong chat with partnerUid. LoverSuccessDialogBinder inflates
 * the same layout, so each binder sets the visibility of tv_top and tv_cancel itself.
 */
package com.zeus.stallion.vest.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.libbase.widget.RoundedImageView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import navigation.ActivityNavigator
import image.ImageLoader
import app.util.UserStore

/**
 * 情侣邀请被拒弹窗
 */
class LoverRefuseDialogBinder(
    private val leftHeadUrl: String,
    private val partnerName: String,
    private val partnerUid: String
) : OnBindView<CustomDialog>(R.layout.dialog_lover_invite_tip) {

    override fun onBind(dialog: CustomDialog, dialogView1: View) {
        val tvTop: TextView = dialogView1.findViewById(R.id.tv_top)
        val tvSecond: TextView = dialogView1.findViewById(R.id.tv_secend)
        val tvSubmit: TextView = dialogView1.findViewById(R.id.tv_submit)
        val tvCancel: TextView = dialogView1.findViewById(R.id.tv_cancel)
        val constraintLayout: ConstraintLayout = dialogView1.findViewById(R.id.constraint_layout)
        // Only this binder swaps the constraint layout background; the success binder leaves it as
        // inflated.
        constraintLayout.setBackgroundResource(R.mipmap.bg_lover_dialog2)
        tvCancel.setVisibility(View.VISIBLE)
        tvTop.setVisibility(View.GONE)
        tvSubmit.setText("确认")
        tvCancel.setText("和ta聊聊")

        // 头像
        val iv_left_head: RoundedImageView = dialogView1.findViewById(R.id.iv_left_head)
        val iv_right_head: RoundedImageView = dialogView1.findViewById(R.id.iv_right_head)
        // Avatars load with the activity that ActivityNavigator reports as current, not the
        // dialog's own activity.
        ImageLoader.loadAvatar(ActivityNavigator.getInstance().getCurrentActivity(), leftHeadUrl, iv_left_head)
        // A null headUrl for the logged-in user reaches the loader as an empty string.
        ImageLoader.loadAvatar(ActivityNavigator.getInstance().getCurrentActivity(), UserStore.getUserData().headUrl ?: "", iv_right_head)
        val img_tag = dialogView1.findViewById<ImageView>(R.id.img_tag)
        img_tag.setImageResource(R.mipmap.ic_lover_refuse)

        // 提示文案
        SpanUtils.with(tvSecond)
            .append("很遗憾~")
            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .append(partnerName)
            .setForegroundColor(ColorUtils.getColor(R.color.color_9C71EF))
            .append("拒绝了您的情侣邀请")
            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .create()
        // 设置事件
        tvSubmit.setOnClickListener { v: View? -> dialog.dismiss() }
        tvCancel.setOnClickListener { v: View? ->
            dialog.dismiss()
            // The dialog is dismissed first, then the chat starts from whatever activity is
            // current at click time, with partnerName as the chat title argument.
            RongIMUtils.startChat(ActivityNavigator.getInstance().getCurrentActivity(), partnerUid, partnerName)
        }
    }
}
