/*
 * Confirm-dialog listener whose confirm does nothing and whose cancel opens a support chat through
 * UdeskHelper.startChat.
 */
package com.zeus.stallion.vest.utils

import app.util.ConfirmListener
import app.util.UdeskHelper

class CancelActionListener : ConfirmListener {
    override fun sure() {}

    override fun cancel() {
        UdeskHelper.startChat()
    }
}
