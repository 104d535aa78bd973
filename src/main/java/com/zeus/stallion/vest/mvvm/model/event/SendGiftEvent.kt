/*
 * Event naming a gift's target and sender ids; giftId defaults to 0.
 */
package com.zeus.stallion.vest.mvvm.model.event

data class SendGiftEvent(
    var targetId :String,
    var senderUserId:String,
    var giftId:Int = 0
)
