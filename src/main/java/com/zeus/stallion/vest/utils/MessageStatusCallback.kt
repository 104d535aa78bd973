/*
 * Handles the message looked up by UID. A found message is marked FAILED, and that status is
 * written back through RongIM with SentStatusCallback. A null result is skipped, and lookup errors
 * are logged.
 */
package com.zeus.stallion.vest.utils

import app.util.AppLog
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * Message 状态回调处理器
 */
class MessageStatusCallback : RongIMClient.ResultCallback<Message>() {

    override fun onSuccess(message: Message?) {
        if (message == null) return

        try {
            message.setSentStatus(Message.SentStatus.FAILED)
            RongIM.getInstance().setMessageSentStatus(
                message,
                SentStatusCallback()
            )
        }catch (e: Exception){
            AppLog.print("异常：${e.message}")
        }
    }

    override fun onError(error: RongIMClient.ErrorCode) {
        AppLog.print(error.getMessage())
    }
}
