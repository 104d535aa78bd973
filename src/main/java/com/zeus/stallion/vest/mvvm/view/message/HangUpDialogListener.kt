/*
 * Hang-up dialog callbacks. Sure ends the session's call through the call client and finishes the
 * call page, while cancel does nothing.
 */
package com.zeus.stallion.vest.mvvm.view.message

import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallSession

import app.util.ConfirmListener

class HangUpDialogListener(
    private val session: RongCallSession,
    private val activity: SingleCallActivity
) : ConfirmListener {
    override fun cancel() = Unit

    override fun sure() {
        RongCallClient.getInstance().hangUpCall(session.callId)
        SingleCallActivity.finishCallPage(activity)
    }
}
