/*
 * Confirm-dialog listener with the same empty confirm and cancel callbacks as
 * SilentDialogListener.
 */
package com.zeus.stallion.vest.utils

import app.util.ConfirmListener

/**
 * 不做处理的弹窗回调
 */
class SilentDialogListener2 : ConfirmListener {
    override fun sure() {}

    override fun cancel() {}
}
