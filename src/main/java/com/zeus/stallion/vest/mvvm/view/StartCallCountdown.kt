/*
 * Counts down the start-call label of a dialog for millisInFuture ms. When time runs out it checks
 * whether the last matched user can be called, clears the timer and dismisses the dialog.
 */
package com.zeus.stallion.vest.mvvm.view

import android.os.CountDownTimer
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.zeus.stallion.vest.R

class StartCallCountdown(private val textView: TextView, private val activity: MainActivity, private val dialog: CustomDialog, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val second = millisUntilFinished / 1000
        if (second == 0L) {
            textView.text = activity.getString(R.string.start_call)
        } else {
            textView.text = activity.getString(R.string.start_call_in_second, second)
        }
    }

    override fun onFinish() {
        // With no lastMatchedUid the check is skipped, but the timer is still cleared and the
        // dialog still closes.
        activity.lastMatchedUid?.let {
            activity.checkCanCall(activity.matchType, it, false)
        }
        activity.matchedUserTimer?.cancel()
        activity.matchedUserTimer = null
        dialog.dismiss()
    }

}
