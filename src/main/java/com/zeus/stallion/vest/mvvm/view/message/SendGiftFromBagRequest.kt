/*
 * Posts a bag gift to the PreSubBagGift endpoint with the recipient, gift id and count, then
 * reacts to the result: success dismisses the passed dialog, and failure is routed by error code.
 */
package com.zeus.stallion.vest.mvvm.view.message

import app.dialog.GiftShopDialogFragment
import rxhttp.toAwait
import http.RxHttpFactory
import app.util.ErrorUtils

suspend fun sendGiftFromBagRequest(toUid: String, giftId: Int, giftCount: Int, loadingDialog: GiftShopDialogFragment, activity: SingleCallActivity) {
    val call = RxHttpFactory.post("PreSubBagGift")
        .add("to_uid", toUid)
        .add("gift_id", giftId)
        .add("gift_cnt", giftCount)
        .toAwait<Any>()
    runCatching { call.await() }
        .onSuccess {
            loadingDialog.dismiss()
        }
        .onFailure { e ->
            if (ErrorUtils.getErrorCode(e) == "4112") {
                activity.handleBagGiftError()
            } else {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
            }
        }
}
