/*
 * Hides the given text view once the duration elapses. Ticks do nothing, so the view's text is
 * left unchanged.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

class CountdownHideTimer(
    private val view: TextView,
    millis: Long
) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        view.visibility = View.GONE
    }
}
