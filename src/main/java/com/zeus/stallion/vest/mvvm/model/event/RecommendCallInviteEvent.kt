/*
 * Event with a numeric uid, name, age, head_url and price; both video fields default to null.
 */
package com.zeus.stallion.vest.mvvm.model.event

data class RecommendCallInviteEvent (
    var uid: Int,
    var name: String,
    var age: String,
    var head_url: String,
    var video_message_price: Int,
    var video_url: String? = null,
    var videoType: String? = null
)
