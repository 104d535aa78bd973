/*
 * Dialog listener that ignores both cancel and sure.
 */
package com.zeus.stallion.vest.mvvm.view.message

import app.util.ConfirmListener

class NoopDialogListener : ConfirmListener {
    override fun cancel() = Unit

    override fun sure() = Unit
}
