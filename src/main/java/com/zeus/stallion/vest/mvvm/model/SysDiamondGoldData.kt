package com.zeus.stallion.vest.mvvm.model

/**
 * 钻石兑换金币配置
 */
class SysDiamondGoldData
