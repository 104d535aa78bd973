/*
 * Confirming opens the configured VIP URL as an H5 page with false passed along. Cancelling does
 * nothing.
 */
package com.zeus.stallion.vest.mvvm.view.message

import app.config.UrlConfig
import app.util.AppRouter
import app.util.ConfirmListener

class SettingConfirmListener : ConfirmListener {
    override fun cancel() = Unit

    override fun sure() {
        AppRouter.toH5(UrlConfig.instance.vipUrl, false)
    }
}
