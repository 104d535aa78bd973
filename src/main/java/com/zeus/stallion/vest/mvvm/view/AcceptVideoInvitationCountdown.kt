/*
 * Counts down the accept label of a video-call invite dialog. When time runs out it sends the same
 * 0 notice as refusing, drops the timer and closes the dialog.
 */
package com.zeus.stallion.vest.mvvm.view

import android.os.CountDownTimer
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.zeus.stallion.vest.R

class AcceptVideoInvitationCountdown(private val textView: TextView, private val activity: MainActivity, private val dialog: CustomDialog) : CountDownTimer(16000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Division truncates, so about 15999 ms left shows 15, and anything under 1000 ms shows
        // the plain label.
        val second = millisUntilFinished / 1000
        if (second == 0L) {
            textView.text = activity.getString(R.string.accept_video_invitation)
        } else {
            textView.text = activity.getString(R.string.accept_video_invitation_in_second, second)
        }
    }

    override fun onFinish() {
        activity.viewModel.backCallVideoResNotice(0, activity.callerUid, activity.topFragmentActivity)
        activity.acceptTimer?.cancel()
        activity.acceptTimer = null
        dialog.dismiss()
    }

}
