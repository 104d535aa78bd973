/*
 * Binds the same lover-invite tip layout as a success notice. The title is shown, the cancel
 * button is hidden, and the avatars load as in the refusal dialog. The message highlights
 * partnerName. Its single button dismisses the dialog, posts a LoverSuccEvent carrying partnerUid
 * on EventBus, and then enters the lover space for that partner.
 */
package com.zeus.stallion.vest.utils

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.libbase.widget.RoundedImageView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.event.LoverSuccEvent
import navigation.ActivityNavigator
import image.ImageLoader
import app.util.UserStore
import org.greenrobot.eventbus.EventBus

/**
 * 情侣开通成功弹窗
 */
class LoverSuccessDialogBinder(
    private val leftHeadUrl: String,
    private val partnerName: String,
    private val partnerUid: String
) : OnBindView<CustomDialog>(R.layout.dialog_lover_invite_tip) {

    override fun onBind(dialog: CustomDialog, dialogView1: View) {
        val tvTop: TextView = dialogView1.findViewById(R.id.tv_top)
        val tvSecond: TextView = dialogView1.findViewById(R.id.tv_secend)
        val tvSubmit: TextView = dialogView1.findViewById(R.id.tv_submit)
        val tvCancel: TextView = dialogView1.findViewById(R.id.tv_cancel)
        // With tv_cancel gone, tvSubmit is the only way out of the dialog apart from whatever the
        // dialog itself allows.
        tvCancel.setVisibility(View.GONE)
        tvTop.setVisibility(View.VISIBLE)
        tvSubmit.setText("进入情侣空间")

        // 头像
        val iv_left_head: RoundedImageView = dialogView1.findViewById(R.id.iv_left_head)
        val iv_right_head: RoundedImageView = dialogView1.findViewById(R.id.iv_right_head)
        ImageLoader.loadAvatar(ActivityNavigator.getInstance().getCurrentActivity(), leftHeadUrl, iv_left_head)
        ImageLoader.loadAvatar(ActivityNavigator.getInstance().getCurrentActivity(), UserStore.getUserData().headUrl ?: "", iv_right_head)

        // 提示文案
        tvTop.text = "恭喜！开通成功！"
        // The span alternates colours: the two fixed phrases use color_333333 and the partner name
        // between them uses color_9C71EF.
        SpanUtils.with(tvSecond)
            .append("您和")
            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .append(partnerName)
            .setForegroundColor(ColorUtils.getColor(R.color.color_9C71EF))
            .append("成为情侣啦～")
            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .create()
        // 设置事件
        tvSubmit.setOnClickListener { v: View? ->
            dialog.dismiss()
            // The event is posted before enterLoverSpace is called, and both use the same
            // partnerUid.
            val loverSuccEvent = LoverSuccEvent(partnerUid)
            EventBus.getDefault().post(loverSuccEvent)
            RongIMUtils.enterLoverSpace(ActivityNavigator.getInstance().getCurrentActivity(), partnerUid, partnerName)
        }
    }
}
