/*
 * On grant, posts startBackServiceTask to run 5000 ms later; a null handler or a denial does
 * nothing.
 */
package com.zeus.stallion.vest.mvvm.view

import app.ui.PermissionRequester

class PermissionGrantedDelayedStart(private val activity: MainActivity) : PermissionRequester.PermissionCallback {
    override fun onPermissionGranted() {
        activity.handler?.postDelayed(activity.startBackServiceTask, 5000)
    }

    override fun onPermissionDenied() {
    }

}
