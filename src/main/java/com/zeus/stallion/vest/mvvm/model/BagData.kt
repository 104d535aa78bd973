package com.zeus.stallion.vest.mvvm.model

/**
 * 背包: 礼物与道具 (服务端短字段名). gift_list 的 b 礼物 id, c 数量, d 到期时间(秒); 名称、价格与图片
 * 由本地礼物配置补上. prop_list 的 b 道具 id, e 到期时间(秒).
 */
data class BagData(
    var gift_list: List<GiftBean>? = null,
    var prop_list: List<PropBean> = ArrayList()
) {
    data class GiftBean(
        var b: Int = 0,
        var c: Int = 0,
        var d: Long = 0,
        var gift_name: String? = null,
        var coins: Int = 0,
        var gift_url: String? = null
    )

    data class PropBean(
        var b: Int = 0,
        var e: Long = 0
    )
}
