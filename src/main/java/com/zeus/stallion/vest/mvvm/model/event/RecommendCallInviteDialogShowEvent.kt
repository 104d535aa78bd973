/*
 * Event object that holds a DialogX CustomDialog for a recommended call invite.
 */
package com.zeus.stallion.vest.mvvm.model.event

import com.kongzue.dialogx.dialogs.CustomDialog

data class RecommendCallInviteDialogShowEvent(
    var dialog: CustomDialog,
)
