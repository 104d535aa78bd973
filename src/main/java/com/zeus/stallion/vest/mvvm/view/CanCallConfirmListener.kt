/*
 * Starts a call to uid from the top activity when the user confirms. Type 1 uses startCall with 3,
 * and any other type uses startCallWithFlag with 4 and flag. Cancelling does nothing.
 */
package com.zeus.stallion.vest.mvvm.view

import com.blankj.utilcode.util.ActivityUtils
import com.zeus.stallion.vest.utils.RongIMUtils
import app.util.ConfirmListener

class CanCallConfirmListener(private val type: Int, private val uid: String, private val flag: Boolean) : ConfirmListener {
    override fun sure() {
        if (type == 1) {
            RongIMUtils.startCall(ActivityUtils.getTopActivity(), uid, 3)
        } else {
            RongIMUtils.startCallWithFlag(ActivityUtils.getTopActivity(), uid, 4, flag)
        }
    }

    override fun cancel() {
    }

}
