/*
 * Handles the two answers to an incoming-call prompt. Cancel hangs up the session's call by id and
 * closes the call page. Sure first notifies the activity, then accepts the call.
 */
package com.zeus.stallion.vest.mvvm.view.message

import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallSession

import app.util.ConfirmListener

class AcceptCallDialogListener(
    private val activity: SingleCallActivity,
    private val session: RongCallSession
) : ConfirmListener {
    override fun cancel() {
        RongCallClient.getInstance().hangUpCall(session.callId)
        SingleCallActivity.finishCallPage(activity)
    }

    override fun sure() {
        // The activity is notified before the call client accepts.
        SingleCallActivity.onAcceptCall(activity)
        RongCallClient.getInstance().acceptCall(session.callId)
    }
}
