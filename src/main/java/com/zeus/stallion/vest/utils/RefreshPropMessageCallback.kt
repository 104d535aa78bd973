/*
 * Last step of the prop-tagging chain: after the SDK answers the setMessageExtra call, asks
 * IMCenter to redraw the held message, whatever Boolean is reported; errors are dropped.
 */
package com.zeus.stallion.vest.utils

import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class RefreshPropMessageCallback(private val message: Message?) : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(aBoolean: Boolean) {
        IMCenter.getInstance().refreshMessage(message)
    }

    override fun onError(e: RongIMClient.ErrorCode) {}

}
