/*
 * Shows a throwable's error message in a short toast, using an empty string when ErrorUtils finds
 * no message.
 */
package com.zeus.stallion.vest.utils

import app.util.ErrorUtils

internal object InviteLoverErrorHandler1 : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        val message = ErrorUtils.getErrorMessage(error)
        ErrorUtils.showShortToast(message ?: "")
    }
}
