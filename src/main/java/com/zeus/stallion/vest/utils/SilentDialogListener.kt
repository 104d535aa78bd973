/*
 * Confirm-dialog listener whose confirm and cancel callbacks both do nothing.
 */
package com.zeus.stallion.vest.utils

import app.util.ConfirmListener

/**
 * 不做处理的弹窗回调
 */
class SilentDialogListener : ConfirmListener {
    override fun sure() {}

    override fun cancel() {}
}
