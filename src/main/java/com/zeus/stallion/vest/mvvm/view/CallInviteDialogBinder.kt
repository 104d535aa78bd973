/*
 * Fills the video-call invite dialog from a CallInviteEvent and wires its refuse and accept
 * buttons. Refusing sends notice 0 for the current caller, clears the caller and the accept timer,
 * then dismisses. Accepting only asks for permissions, and AcceptCallPermissionListener finishes
 * the flow if they are granted. Both paths share MainActivity's callerUid and acceptTimer with the
 * countdown classes. Each exit cancels the timer so that its onFinish cannot send a second notice.
 */
package com.zeus.stallion.vest.mvvm.view

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.event.CallInviteEvent
import io.rong.imkit.picture.tools.DoubleUtils
import image.ImageLoader
import app.ui.PermissionRequester
import app.util.UserStore

class CallInviteDialogBinder(private val event: CallInviteEvent, private val activity: MainActivity) : OnBindView<CustomDialog>(R.layout.dialog_video_call_invite) {
    override fun onBind(dialog: CustomDialog, v: View) {
        //头像
        ImageLoader.loadImage(ActivityUtils.getTopActivity(), event.head_url, v.findViewById(R.id.iv_head))
        //昵称、年龄
        v.findViewById<TextView>(R.id.tv_nick).text = "${event.name}        ${event.age}岁"
        //价格
        SpanUtils.with(v.findViewById<TextView>(R.id.tv_video_price)).append(UserStore.formatCentsValue(event.video_message_price))
                .setForegroundColor(ColorUtils.getColor(R.color.color_CA75FF))
                .append(activity.getString(R.string.coins_with_minute)).setForegroundColor(ColorUtils.getColor(R.color.color_333333)).create()
        //拒绝
        v.findViewById<View>(R.id.tv_refuse).setOnClickListener { view ->
            onRefuseClicked(activity, dialog, view)
        }
        //接受
        val btnAccept = v.findViewById<TextView>(R.id.tv_accept)
        // Matches the 15 that a 16000 ms AcceptVideoInvitationCountdown shows on its first tick.
        btnAccept.text = activity.getString(R.string.accept_video_invitation_in_second, 15)
        v.findViewById<View>(R.id.ll_accept).setOnClickListener { view ->
            onAcceptClicked(activity, dialog, view)
        }
    }

    companion object {
        fun onRefuseClicked(activity: MainActivity, dialog: CustomDialog, view: View) {
            // Ignores a repeated tap inside the library's fast-click window, so one tap sends one
            // notice.
            if (DoubleUtils.isFastDoubleClick()) return
            //拒绝视频通话邀请
            activity.viewModel.backCallVideoResNotice(0, activity.callerUid, activity.topFragmentActivity)
            activity.callerUid = ""
            activity.acceptTimer?.cancel()
            activity.acceptTimer = null
            dialog.dismiss()
        }

        fun onAcceptClicked(activity: MainActivity, dialog: CustomDialog, view: View) {
            // The dialog and timer stay unchanged until the permission callback reports a grant.
            if (DoubleUtils.isFastDoubleClick()) return
            //请求权限
            PermissionRequester.requestVideoCallPermission(activity, AcceptCallPermissionListener(activity, dialog))
        }
    }

}
