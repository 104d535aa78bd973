/*
 * Confirm listener whose confirm action opens phone binding; cancel does nothing.
 */
package com.zeus.stallion.vest.mvvm.view.h5

import app.util.AppRouter
import app.util.ConfirmListener

class BindPromptCallback : ConfirmListener {
    override fun sure() {
        AppRouter.toBindPhone()
    }

    override fun cancel() {
    }
}
