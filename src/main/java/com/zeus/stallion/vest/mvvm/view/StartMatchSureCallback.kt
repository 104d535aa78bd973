/*
 * Listens to a one-button confirm dialog: sure calls callFinishMatchActivities for the activity,
 * and cancel does nothing.
 */
package com.zeus.stallion.vest.mvvm.view

import app.util.ConfirmListener

/**
 * 确认对话框回调
 */
 class StartMatchSureCallback(private val activity: MainActivity) :
    ConfirmListener {

    override fun sure() {
        callFinishMatchActivities(activity)
    }

    override fun cancel() {
    }
}
