package com.zeus.stallion.vest.mvvm.model

/**
 * 钻石提现配置
 */
class SysDiamondCashData
