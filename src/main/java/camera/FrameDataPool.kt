/*
 * Forwards preview frames to one PreviewListener, sending whatever frame it holds newest at the
 * moment of dispatch. offer stores each frame and usually hands it over at once on the calling
 * thread. Only when a timing gap of at least 8 ms is found does it post message 10 to a private
 * HandlerThread, which sends the newest frame 8 ms later. startThread must run for that delayed
 * path to exist, and stopThread tears it down and forgets the held frame.
 */
package camera

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import listener.PreviewListener

internal class FrameDataPool(private val listener: PreviewListener) {
    @Volatile
    private var latestData: PreviewData? = null

    @Volatile
    private var lastFrameTime: Long = 0

    @Volatile
    private var lastDispatchTime: Long = 0
    private var thread: Thread? = null
    private var handler: DataHandler? = null

    //每帧最小时间间隔
    private val minIntervalNanos = 8_000_000L
    /**
     * 8_000_000 ns / 1_000_000 = 8 ms, the delay used for message 10.
     */
    private val delayMillis = minIntervalNanos / 1_000_000
    private val lock = Any()

    private fun dispatchLatest() {
        latestData?.let {
            listener.onPreviewFrame(it)
        }
    }

    private class DataHandler(looper: Looper, private val pool: FrameDataPool) :
        Handler(looper) {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            // Only message 10 triggers a dispatch; other codes are ignored.
            if (msg?.what == 10) {
                pool.dispatchLatest()
            }
        }
    }

    fun startThread() {
        synchronized(lock) {
            if (thread == null) {
                val thread = HandlerThread("FUCamera1DataPool")
                thread.start()
                handler = DataHandler(thread.looper, this)
                this.thread = thread
            }
        }
    }

    fun stopThread() {
        synchronized(lock) {
            handler?.removeCallbacksAndMessages(null)
            (thread as? HandlerThread)?.quit()
            handler = null
            thread = null
            // Clearing the held frame makes the next offer count as a first frame and go out
            // immediately.
            latestData = null
        }
    }

    private fun scheduleDispatch() {
        if (latestData == null) {
            return
        }
        lastDispatchTime = System.nanoTime()
        // offer sets lastFrameTime just before calling this, so the gap is usually far under 8 ms
        // and the frame is sent at once; the delayed message is sent only when the gap reaches 8
        // ms.
        val intervalNanos = lastDispatchTime - lastFrameTime
        if (intervalNanos < minIntervalNanos) {
            handler?.removeMessages(10)
            dispatchLatest()
        } else {
            handler?.removeMessages(10)
            // Without startThread the handler is null, so this delayed send does nothing.
            handler?.sendEmptyMessageDelayed(10, delayMillis)
        }
    }

    /**
     * A later frame within 8 ms of lastDispatchTime is sent at once; any other goes through
     * scheduleDispatch.
     */
    fun offer(data: PreviewData) {
        // The first frame, or the first one after stopThread, is delivered without any timing
        // check.
        if (latestData == null) {
            lastFrameTime = System.nanoTime()
            latestData = data
            handler?.removeMessages(10)
            dispatchLatest()
        } else {
            lastFrameTime = System.nanoTime()
            latestData = data
            val intervalNanos = lastFrameTime - lastDispatchTime
            if (intervalNanos < minIntervalNanos) {
                handler?.removeMessages(10)
                dispatchLatest()
            } else {
                scheduleDispatch()
            }
        }
    }

}
