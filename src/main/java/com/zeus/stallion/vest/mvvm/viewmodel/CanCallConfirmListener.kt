/*
 * Confirm-dialog callback that starts a call to toUid when the user accepts. The type picks the
 * startCall flag: 2 passes false, 4 passes true, and any other type does nothing.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import androidx.fragment.app.FragmentActivity
import com.zeus.stallion.vest.utils.RongIMUtils
import app.util.ConfirmListener

class CanCallConfirmListener(
    private val type: Int,
    private val activity: FragmentActivity,
    private val toUid: String
) : ConfirmListener {
    override fun sure() {
        if (type == 2) {
            RongIMUtils.startCall(activity, toUid, false)
        } else if (type == 4) {
            RongIMUtils.startCall(activity, toUid, true)
        }
    }

    /**
     * Declining needs no action, so this is left empty.
     */
    override fun cancel() {
    }
}
