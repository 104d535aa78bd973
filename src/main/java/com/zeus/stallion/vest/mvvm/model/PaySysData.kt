package com.zeus.stallion.vest.mvvm.model

//充值参数
data class PaySysData(
    var freeze_cnt: Int = 0,                    //绑定银行和支付宝失败锁定的最大次数
    var freeze_time: Long = 0,                    //绑定银行和支付宝失败锁定的最大时长  单位：分钟
    var ali_pay_type: Int = 0,                  //是否显示支付宝支付 1：显示  2：不显示
    var wx_pay_type: Int = 0,                   // 是否显示微信支付 1：显示  2：不显示
    var sysRechargeData: MutableList<RechargeData>?, //充值数据
    var sysDiamond_cash: MutableList<SysDiamondCashData>?, //提现数据
    var sysDiamond_gold: MutableList<SysDiamondGoldData>?, //兑换数据
)
