/*
 * Receives a message fetched by uid, writes the JSON extra use_prop chat_free into it, stores that
 * extra through the SDK and chains RefreshPropMessageCallback to redraw it; a null message or SDK
 * error stops quietly.
 */
package com.zeus.stallion.vest.utils

import app.util.AppLog
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SetPropExtraCallback : RongIMClient.ResultCallback<Message?>() {
    override fun onSuccess(message: Message?) {
        if (message == null) return
        try {
            val extra = "{\"use_prop\":\"chat_free\"}"
            // Set locally too, so the object redrawn by RefreshPropMessageCallback already carries
            // the new extra; any exception here is only logged.
            message.extra = extra
            RongIMClient.getInstance().setMessageExtra(message.messageId, extra, RefreshPropMessageCallback(message))
        } catch (e: Exception) {
            AppLog.printer.error(e.message)
        }
    }

    override fun onError(e: RongIMClient.ErrorCode) {}

}
