/*
 * Binds the video-call invite popup built from a RecommendCallInviteEvent. It loads a cover image,
 * shows name and age, fills the price line from the pending prop, and loops the invite's video.
 * Both the close and call handlers release the player, then cancel and clear the activity's
 * recommendInviteTimer before dismissing. Close also reports the cancel to the view model and
 * resets recommendUid. Call instead asks for video-call permission and, on grant, starts the call
 * by video type.
 */
package com.zeus.stallion.vest.mvvm.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.HomeController
import app.util.UserStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.event.RecommendCallInviteEvent
import com.zeus.stallion.vest.widget.ObliqueStrikeTextView
import app.ui.PermissionRequester
import io.rong.imkit.picture.tools.DoubleUtils
import image.ImageLoader
import xyz.doikki.videoplayer.player.VideoView

/**
 * 视频通话邀请弹窗的视图绑定
 */
class InviteVideoCallDialog(
    private val event: RecommendCallInviteEvent,
    private val activity: MainActivity,
) : OnBindView<CustomDialog>(R.layout.dialog_invite_video_call) {

    /**
     * The views are wired in this order: cover, name and age, the close and call handlers, the
     * price area, then the player start. videoView is looked up before the handlers because both
     * of them capture it.
     */
    override fun onBind(dialog: CustomDialog, v: View) {
        val ivVideoCover = v.findViewById<ImageView>(R.id.iv_video_cover)
        // event.video_url serves both as the cover image here and as the player source below.
        ImageLoader.load(ActivityUtils.getTopActivity(), event.video_url, ivVideoCover)

        val tvNick = v.findViewById<TextView>(R.id.tv_nick)
        tvNick.text = event.name
        val tvAge = v.findViewById<TextView>(R.id.tv_age)
        // For example, an age of 23 shows as "23岁".
        tvAge.text = event.age.toString() + "岁"

        val videoView = v.findViewById<VideoView>(R.id.videoView)
        val ivClose = v.findViewById<ImageView>(R.id.iv_close)
        // Fast repeat taps return early, so the cancel report and the dismiss run only once per
        // burst of taps.
        ivClose.setOnClickListener { view: View ->
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            getViewModel(activity)!!.videoPopCancel(event.uid)
            // Releasing the player stops the looping playback that starts at the end of onBind.
            videoView.release()
            // The timer is cancelled and then nulled, so the activity keeps no invite timer. The
            // null check covers a timer that was already cleared.
            if (activity.recommendInviteTimer != null) {
                activity.recommendInviteTimer!!.cancel()
            }
            activity.recommendInviteTimer = null
            // Only the close path resets recommendUid to 0. The call path below leaves it
            // unchanged.
            activity.recommendUid = 0
            dialog.dismiss()
        }

        val viewCall = v.findViewById<View>(R.id.view_call)
        viewCall.setOnClickListener { view: View ->
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            videoView.release()
            if (activity.recommendInviteTimer != null) {
                activity.recommendInviteTimer!!.cancel()
            }
            activity.recommendInviteTimer = null
            // This is the same grant logic as InviteAgreePermissionCallback, written inline.
            // "speed_video" goes through activity.checkCanCall, and any other type goes through
            // the view model's canCall.
            val callback: PermissionRequester.PermissionCallback =
                object : PermissionRequester.PermissionCallback {
                    override fun onPermissionGranted() {
                        // 视频获取同意权限之后
                        if (event.videoType == "speed_video") {
                            activity.checkCanCall(2, event.uid.toString(), true)
                        } else {
                            getViewModel(activity)!!.canCall(
                                event.uid.toString(),
                                4,
                                activity.topFragmentActivity
                            )
                        }
                    }

                    // On denial the popup is already dismissed and the timer cleared, so no call
                    // starts.
                    override fun onPermissionDenied() {
                        // 不进行任何操作，不返回回调
                    }
                }
            // The request starts before dismiss. The callback captures only activity and event,
            // not the dialog, so its grant path still runs after the popup is gone.
            PermissionRequester.requestVideoCallPermission(activity, callback)
            dialog.dismiss()
        }

        val agreeInviteVideoView = v.findViewById<TextView>(R.id.tv_agree_invite_video)
        val llProp = v.findViewById<LinearLayout>(R.id.ll_prop)
        val tvPropDesc = v.findViewById<TextView>(R.id.tv_prop_desc)
        val tvVideoPrice = v.findViewById<ObliqueStrikeTextView>(R.id.tv_video_price)
        // The price area is set only when HomeController.pendingProp is non-null. With no pending
        // prop, the prop row, description, price and button label keep their layout defaults.
        if (HomeController.pendingProp != null) {
            val prop = HomeController.pendingProp
            // A prop whose video_t is "free" shows the coupon row and labels the button as free
            // chat. Any other prop hides the row and keeps the plain label.
            if (prop?.video_t == "free") {
                llProp.visibility = View.VISIBLE
                tvPropDesc.visibility = View.VISIBLE
                tvPropDesc.text = "免费劵x1"
                SpanUtils.with(tvVideoPrice)
                    .append(UserStore.formatCentsValue(event.video_message_price))
                    .appendImage(R.mipmap.ic_recommend_gold, 2)
                    .append("/分钟")
                    .create()
                // The divider colour is set only in the free branch.
                tvVideoPrice.setDividerColor(Color.parseColor("#ff99570e"))
                agreeInviteVideoView.text = "免费聊天"
            } else {
                llProp.visibility = View.GONE
                tvPropDesc.visibility = View.GONE
                SpanUtils.with(tvVideoPrice)
                    .append(UserStore.formatCentsValue(event.video_message_price))
                    .appendImage(R.mipmap.ic_recommend_gold, 2)
                    .append("/分钟")
                    .create()
                agreeInviteVideoView.text = "视频聊天"
            }
        }

        // The player starts last and loops until close or call releases it.
        videoView.visibility = View.VISIBLE
        videoView.setUrl(event.video_url)
        videoView.setLooping(true)
        videoView.setScreenScaleType(5)
        videoView.start()
    }

}
