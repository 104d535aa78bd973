/*
 * Binds the recommended video-invite popup from a RecommendCallInviteEvent: avatar, name and age,
 * refuse and agree buttons, and a price line. Both buttons cancel and clear the activity's
 * recommendInviteTimer and reset recommendUid to 0 before dismissing. Refuse also reports the
 * cancel to the view model. Agree instead requests video-call permission with an
 * InviteAgreePermissionCallback, which starts the call only if permission is granted.
 */
package com.zeus.stallion.vest.mvvm.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.PermissionRequester
import app.util.HomeController
import app.util.UserStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.event.RecommendCallInviteEvent
import com.zeus.stallion.vest.widget.ObliqueStrikeTextView
import io.rong.imkit.picture.tools.DoubleUtils
import image.ImageLoader

class RecommendInviteDialog(
        private val event: RecommendCallInviteEvent,
        private val activity: MainActivity,
    ) : OnBindView<CustomDialog>(R.layout.dialog_recommend_video_invite) {

        override fun onBind(dialog: CustomDialog, v: View) {
            val ivHead = v.findViewById<ImageView>(R.id.iv_head)
            // The avatar loads with the current top activity as its context, not the passed
            // activity.
            ImageLoader.load(ActivityUtils.getTopActivity(), event.head_url, ivHead)

            val tvNick = v.findViewById<TextView>(R.id.tv_nick)
            tvNick.text = event.name
            val tvAge = v.findViewById<TextView>(R.id.tv_age)
            // For example, an age of 30 renders as "30岁".
            tvAge.text = event.age.toString() + "岁"

            val tvRefuse = v.findViewById<TextView>(R.id.tv_refuse)
            tvRefuse.setOnClickListener { view: View ->
                if (DoubleUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // The cancel for event.uid is reported before the local timer state is cleared.
                getViewModel(activity)!!.videoPopCancel(event.uid)
                if (activity.recommendInviteTimer != null) {
                    activity.recommendInviteTimer!!.cancel()
                }
                activity.recommendInviteTimer = null
                activity.recommendUid = 0
                dialog.dismiss()
            }

            val llAgree = v.findViewById<LinearLayout>(R.id.ll_agree)
            llAgree.setOnClickListener { view: View ->
                if (DoubleUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // Agree clears the same timer and uid state as refuse, but it sends no cancel
                // report.
                if (activity.recommendInviteTimer != null) {
                    activity.recommendInviteTimer!!.cancel()
                }
                activity.recommendInviteTimer = null
                activity.recommendUid = 0
                // Permission is requested before dismiss. The callback holds only event and
                // activity, so a grant still starts the call after the popup closes. A denial
                // leaves nothing more to undo.
                PermissionRequester.requestVideoCallPermission(
                    activity,
                    InviteAgreePermissionCallback(
                        event,
                        activity
                    )
                )
                //获取视频通话权限
                dialog.dismiss()
            }

            val agreeInviteVideoView = v.findViewById<TextView>(R.id.tv_agree_invite_video)
            val propImgView = v.findViewById<ImageView>(R.id.iv_prop)
            val tvPropDesc = v.findViewById<TextView>(R.id.tv_prop_desc)
            val tvVideoPrice = v.findViewById<ObliqueStrikeTextView>(R.id.tv_video_price)
            // With no pending prop, the prop icon, description, price and label keep their layout
            // defaults.
            if (HomeController.pendingProp != null) {
                val prop = HomeController.pendingProp

                // pendingProp is read twice, so prop is treated as nullable here. If it is null on
                // the second read, it falls to the else branch.
                if ("free" == prop?.video_t) {
                    propImgView.visibility = View.VISIBLE
                    tvPropDesc.visibility = View.VISIBLE
                    tvPropDesc.text = "免费劵x1"
                    SpanUtils.with(tvVideoPrice)
                        .append(UserStore.formatCentsValue(event.video_message_price))
                        .appendImage(R.mipmap.ic_recommend_gold, 2)
                        .append("/分钟")
                        .create()
                    // The divider colour is set only when the prop is free.
                    tvVideoPrice.setDividerColor(Color.parseColor("#ff99570e"))
                    agreeInviteVideoView.text = "免费聊天"
                } else {
                    propImgView.visibility = View.GONE
                    tvPropDesc.visibility = View.GONE
                    SpanUtils.with(tvVideoPrice)
                        .append(UserStore.formatCentsValue(event.video_message_price))
                        .appendImage(R.mipmap.ic_recommend_gold, 2)
                        .append("/分钟")
                        .create()
                    // A non-free prop hides the icon and description and keeps the plain
                    // video-chat label.
                    agreeInviteVideoView.text = "视频聊天"
                }
            }
        }
    }
