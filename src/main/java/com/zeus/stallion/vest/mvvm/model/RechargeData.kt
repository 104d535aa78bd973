/*
 * Holds one recharge option for a multi-type list; isSelect defaults to false when omitted.
 */
package com.zeus.stallion.vest.mvvm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 金币充值数据
 */
data class RechargeData(
    var pay_id:String?,     //充值ID
    var title: String?, //标题
    var tips: String?, //提示语
    var foffer: Int = 0,   //是否有福利 0 没有，其他有
    var pay_rmb: String?,  //充值费用
    var gold_value: String?,  //获得金币值
    var isSelect: Boolean = false,
):MultiItemEntity{
    /**
     * Constant type 1 sets this item apart from ProssAppeal's type 50 in multi-type adapters.
     */
    override val itemType: Int
        get() = 1
}
