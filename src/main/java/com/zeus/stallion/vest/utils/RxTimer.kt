package com.zeus.stallion.vest.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * Timer whose ticks run on the main thread: timer fires once after the delay with tick 0;
 * schedule/interval/start/startTimer fire every period with ticks 0, 1, 2...; cancel/stop/cancelTimer end
 * it. Observing a lifecycle (RxTimer_LifecycleAdapter) cancels it when the owner is destroyed.
 */
class RxTimer : LifecycleObserver {

    fun interface TickListener {
        fun onTick(number: Long)
    }

    interface IntervalCallback : TickListener

    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    fun timer(delayMs: Long, listener: TickListener) {
        cancel()
        task = Runnable { task = null; listener.onTick(0) }.also { handler.postDelayed(it, delayMs) }
    }

    fun schedule(delayMs: Long, listener: TickListener) = interval(delayMs, listener)

    fun interval(periodMs: Long, listener: TickListener) {
        cancel()
        var count = 0L
        task = object : Runnable {
            override fun run() {
                handler.postDelayed(this, periodMs)
                listener.onTick(count++)
            }
        }.also { handler.postDelayed(it, periodMs) }
    }

    fun start(periodMs: Long, listener: TickListener) = interval(periodMs, listener)

    fun startTimer(periodMs: Long, listener: TickListener) = interval(periodMs, listener)

    fun cancel() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }

    fun stop() = cancel()

    fun cancelTimer() = cancel()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onOwnerDestory(owner: LifecycleOwner) {
        cancel()
    }
}
