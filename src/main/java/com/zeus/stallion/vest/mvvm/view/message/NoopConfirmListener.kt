/*
 * Confirm listener whose cancel and sure both do nothing.
 */
package com.zeus.stallion.vest.mvvm.view.message

import app.util.ConfirmListener

class NoopConfirmListener : ConfirmListener {
    override fun cancel() = Unit

    override fun sure() = Unit
}
