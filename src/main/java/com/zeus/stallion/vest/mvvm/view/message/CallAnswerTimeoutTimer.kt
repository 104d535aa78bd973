/*
 * Counts down in one-second steps and writes the whole seconds left into a text view. On expiry,
 * an unanswered current call goes to the activity's timeout handling; otherwise the activity
 * finishes.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallSession

class CallAnswerTimeoutTimer(
    private val countdownView: TextView,
    private val activity: SingleCallActivity,
    millis: Long
) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates: 2500 ms left shows 2, and anything under 1000 ms gives 0,
        // which hides the view instead.
        val remaining = millisUntilFinished / 1000
        if (remaining == 0L) {
            countdownView.visibility = View.GONE
        } else {
            countdownView.text = remaining.toString()
        }
    }

    override fun onFinish() {
        val session: RongCallSession? = RongCallClient.getInstance().callSession
        // Having no session or an already answered call both lead to finish().
        if (session != null && !SingleCallActivity.isCallAnswered(activity)) {
            SingleCallActivity.handleCallTimeout(activity, session)
        } else {
            activity.finish()
        }
    }
}
