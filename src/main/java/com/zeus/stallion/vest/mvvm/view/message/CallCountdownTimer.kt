/*
 * Ticks each second for the given duration. The call client's current session is read only when
 * the timer finishes, not at construction.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallSession

// Shows the remaining seconds; when time runs out an unanswered call is timed out, otherwise the page closes.
class CallCountdownTimer(
    private val countdownView: TextView,
    private val activity: SingleCallActivity,
    millis: Long
) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds by truncation: 4999 ms left shows 4, and 800 ms gives 0, which hides the
        // view rather than showing zero.
        val remaining = millisUntilFinished / 1000
        if (remaining == 0L) {
            countdownView.visibility = View.GONE
        } else {
            countdownView.text = remaining.toString()
        }
    }

    override fun onFinish() {
        val session: RongCallSession? = RongCallClient.getInstance().callSession
        // The timeout handler gets the session read at finish time; a null session falls through
        // to finishing the activity.
        if (session != null && !SingleCallActivity.isCallAnswered(activity)) {
            SingleCallActivity.handleCallTimeout(activity, session)
        } else {
            activity.finish()
        }
    }
}
