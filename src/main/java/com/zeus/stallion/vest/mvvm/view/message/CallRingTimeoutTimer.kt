/*
 * Drives a ring countdown with a one-second interval, showing the seconds remaining. When it ends,
 * an unanswered call still held by the call client is timed out through the activity; otherwise
 * the page closes.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallSession

class CallRingTimeoutTimer(
    private val countdownView: TextView,
    private val activity: SingleCallActivity,
    millis: Long
) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // For example, 1999 ms left truncates to 1 and is shown, while 999 ms truncates to 0 and
        // hides the view.
        val remaining = millisUntilFinished / 1000
        if (remaining == 0L) {
            countdownView.visibility = View.GONE
        } else {
            countdownView.text = remaining.toString()
        }
    }

    override fun onFinish() {
        val session: RongCallSession? = RongCallClient.getInstance().callSession
        // Both conditions must hold to time out; otherwise the activity finishes.
        if (session != null && !SingleCallActivity.isCallAnswered(activity)) {
            SingleCallActivity.handleCallTimeout(activity, session)
        } else {
            activity.finish()
        }
    }
}
