/*
 * Dialog listener whose cancel button opens the customer-service chat, while confirm does nothing.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import app.util.ConfirmListener
import app.util.UdeskHelper

class CancelOnlyDialogListener : ConfirmListener {
    override fun sure() {}

    override fun cancel() {
        UdeskHelper.startChat()
    }
}
