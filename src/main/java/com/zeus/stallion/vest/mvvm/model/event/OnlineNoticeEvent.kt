/*
 * Event pairing a string uid with an integer online_notice value.
 */
package com.zeus.stallion.vest.mvvm.model.event

data class OnlineNoticeEvent(
    var uid: String,
    var online_notice: Int
)
