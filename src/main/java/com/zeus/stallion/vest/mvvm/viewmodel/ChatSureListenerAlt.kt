/*
 * Same behaviour as ChatSureListener: confirming calls AppRouter.toHeartBeat and cancelling has no
 * effect.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import app.util.AppRouter
import app.util.ConfirmListener

class ChatSureListenerAlt() : ConfirmListener {

    override fun sure() {
        AppRouter.toHeartBeat()

    }

    override fun cancel() {

    }
}
