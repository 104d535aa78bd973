/*
 * Sends a number of gifts to the call's target user through an endpoint chosen by the vip flag. On
 * success the gift dialog is dismissed; a failure is routed by its server error code to a recharge
 * dialog, an activity handler or a toast.
 */
package com.zeus.stallion.vest.mvvm.view.message

import app.dialog.GiftShopDialogFragment
import app.dialog.RechargeDialogFragment

import app.util.ErrorUtils

import http.execute
import http.RxHttpFactory
internal suspend fun sendGift(
    vip: Boolean, activity: SingleCallActivity, giftId: Int,
    giftCount: Int, dialog: GiftShopDialogFragment
) {
    // A vip value of true posts to the bag-gift path; both endpoints receive the same three form
    // fields.
    val url = if (vip) {
        "/v1/city/send_bag_gift"
    } else {
        "PreGiftPrivateMessage"
    }
    runCatching {
        RxHttpFactory.post(url)
            .add("to_uid", SingleCallActivity.getTargetUserId(activity))
            .add("gift_id", giftId.toString())
            .add("gift_cnt", giftCount.toString())
            .execute<Any>().await()
    }.onSuccess {
        // Only success dismisses the dialog; on any failure it stays open.
        dialog.dismiss()
    }.onFailure {
        // Some server error codes get their own handling; any other error shows its message.
        when (ErrorUtils.getErrorCode(it)) {
            "4013" -> {
                // Error 4013 opens a recharge dialog on the activity's fragment manager with an
                // empty tag.
                RechargeDialogFragment(true).show(activity.supportFragmentManager, "")
            }

            "4049" -> {
                SingleCallActivity.handleError4049(activity)
            }

            "4112" -> {
                SingleCallActivity.handleError4112(activity)
            }

            else -> {
                // An error without a message shows no toast.
                ErrorUtils.getErrorMessage(it)?.let { message -> ErrorUtils.showShortToast(message) }
            }
        }
    }
}
