/*
 * Pairs a photo url with an Int type that defaults to 0.
 */
package com.zeus.stallion.vest.mvvm.model

data class UserDetailPhotoData(
    var url: String,
    var type: Int = 0,
)
