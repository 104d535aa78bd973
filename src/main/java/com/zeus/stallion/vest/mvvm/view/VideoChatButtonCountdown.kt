/*
 * Counts down a dialog's video-chat button over 16000 ms. When time runs out it cancels the pop
 * for recommendUid, resets the timer and uid, releases the dialog's video player and dismisses.
 */
package com.zeus.stallion.vest.mvvm.view

import android.os.CountDownTimer
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.zeus.stallion.vest.R
import app.util.HomeController
import xyz.doikki.videoplayer.player.VideoView

class VideoChatButtonCountdown(private val textView: TextView, private val activity: MainActivity, private val dialog: CustomDialog) : CountDownTimer(16000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val second = millisUntilFinished / 1000
        // The free-video label is used only when pendingProp exists and its video_t is "free". A
        // null pendingProp falls back to the video-chat label.
        val text = HomeController.pendingProp?.let {
            if (it.video_t == "free") "免费视频" else "视频聊天"
        } ?: "视频聊天"
        if (second == 0L) {
            textView.text = text
        } else {
            textView.text = "$text(${second}s)"
        }
    }

    override fun onFinish() {
        activity.viewModel.videoPopCancel(activity.recommendUid)
        activity.recommendInviteTimer?.cancel()
        activity.recommendInviteTimer = null
        activity.recommendUid = 0
        // The null-safe lookup skips release when the dialog view has no videoView.
        dialog.dialogView.findViewById<VideoView>(R.id.videoView)?.release()
        dialog.dismiss()
    }

}
