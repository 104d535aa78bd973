/*
 * On each RxTimer tick, shows the elapsed voice playback as audioDuration minus millisLeft,
 * clamped at 0 and suffixed with "s".
 */
package com.zeus.stallion.vest.mvvm.view.mine

import com.zeus.stallion.vest.utils.RxTimer

class EditUserInfoActivityTickListener(val activity: EditUserInfoActivity) :
    RxTimer.TickListener {
    override fun onTick(millisLeft: Long) {
        activity.binding.tvVoiceDuration.let {
            var temp = activity.audioDuration - millisLeft
            if (temp <= 0) {
                temp = 0
            }
            it.text = temp.toString() + "s"
            // The unclamped difference decides the stop, so the timer halts once it reaches zero
            // or below.
            if ((activity.audioDuration - millisLeft) <= 0) {
                activity.timer!!.stop()
            }
        }
    }
}
