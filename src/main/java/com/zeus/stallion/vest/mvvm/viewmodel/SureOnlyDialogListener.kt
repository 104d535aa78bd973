/*
 * Dialog listener whose confirm button opens the customer-service chat, while cancel does nothing.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import app.util.ConfirmListener
import app.util.UdeskHelper

class SureOnlyDialogListener : ConfirmListener {
    override fun sure() {
        UdeskHelper.startChat()
    }

    override fun cancel() {}
}
