/*
 * Handles AvatarUploadFragment callbacks for EditUserInfoActivity. After an upload, it writes the
 * new head URL into the view model's user data, sets headUrl_verst to 1, and closes the dialog.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View

class EditUserInfoActivityUploadListener(val activity: EditUserInfoActivity) : AvatarUploadFragment.UploadListener {
    override fun onUpdated(headUrl: String) {
        activity.viewModel.getUserData()?.headUrl = headUrl
        activity.viewModel.getUserData()?.headUrl_verst = 1
        // It turns loading on and hides the unset-head marker before requesting the head image
        // task status.
        activity.viewModel.getLoadingState().value = true
        activity.binding.viewUnsetHead.visibility = View.GONE
        activity.viewModel.getHeadImageTaskStatus()
        activity.dialogFragment?.dismiss()
    }

    override fun dismiss() {
        activity.dialogFragment?.dismiss()
    }
}
