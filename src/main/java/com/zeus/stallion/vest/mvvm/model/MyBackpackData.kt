package com.zeus.stallion.vest.mvvm.model

import com.zeus.stallion.vest.local.table.UserBagData

/**
 * 我的背包
 */
data class MyBackpackData(
    var user_bag: List<UserBagData>? = null
)
