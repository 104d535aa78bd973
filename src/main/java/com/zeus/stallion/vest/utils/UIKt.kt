package com.zeus.stallion.vest.utils

import android.os.SystemClock
import android.view.View

/** Clicks closer than this to the last handled click of the same view are ignored. */
private const val SINGLE_CLICK_INTERVAL_MS = 500L

/** Click listener that drops repeated taps within SINGLE_CLICK_INTERVAL_MS. */
fun View.setOnSingleClick(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= SINGLE_CLICK_INTERVAL_MS) {
            last = now
            action(it)
        }
    }
}

fun View.onClick(action: (View) -> Unit) = setOnSingleClick(action)

/** The same for Java-style callers: UIKt.setOnClick(view, listener). */
object UIKt {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener) = view.setOnSingleClick { listener.onClick(it) }
}
