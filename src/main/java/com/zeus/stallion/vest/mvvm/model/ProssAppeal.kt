package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class ProssAppeal(
    var desc: String?, //申诉内容
    var descState: String?, //申诉状态(0: 未审元；1: 初审通过；2: 初审拒绝；3 终审通过;4 : 终审拒绝)
    var update_time: Long, //申诉状态时间
    var appeal_state: Int?,
): MultiItemEntity{

    /**
     * Every appeal reports the fixed item type 50; RechargeData reports 1.
     */
    override val itemType: Int get() = 50
}
