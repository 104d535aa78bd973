package com.zeus.stallion.vest.mvvm.model

/**
 * 好友/情侣列表
 */
data class FriendData(
    var list: List<FriendListBean>? = null,
    var next_index: Int = 0
)
