/*
 * Receives the result of setting a message's sent status; success is ignored and errors are
 * logged.
 */
package com.zeus.stallion.vest.utils

import app.util.AppLog
import io.rong.imlib.RongIMClient

/**
 * 发送状态回调处理器
 */
class SentStatusCallback : RongIMClient.ResultCallback<Boolean>() {

    override fun onSuccess(result: Boolean) {
        // 无需处理
    }

    override fun onError(error: RongIMClient.ErrorCode) {
        AppLog.print(error.getMessage())
    }
}
