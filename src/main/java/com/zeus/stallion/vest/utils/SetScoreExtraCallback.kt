/*
 * Receives a message fetched by uid, writes useScore and type into its JSON extra, saves it
 * through the SDK and chains RefreshScoreMessageCallback to redraw it; null messages and SDK
 * errors end the chain silently.
 */
package com.zeus.stallion.vest.utils

import app.util.AppLog
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SetScoreExtraCallback(
    private val useScore: String,
    private val type: Int
) : RongIMClient.ResultCallback<Message?>() {

    override fun onSuccess(message: Message?) {
        if (message == null) return
        try {
            // useScore goes in as a quoted string and type as a bare number: "5" and 2 give
            // {"use_score":"5","type":2}.
            val extra = "{\"use_score\":\"$useScore\",\"type\":$type}"
            message.extra = extra
            RongIMClient.getInstance().setMessageExtra(message.messageId, extra, RefreshScoreMessageCallback(message))
        } catch (e: Exception) {
            AppLog.printer.error(e.message)
        }
    }

    override fun onError(e: RongIMClient.ErrorCode) {}

}
