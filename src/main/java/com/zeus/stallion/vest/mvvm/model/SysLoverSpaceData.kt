package com.zeus.stallion.vest.mvvm.model

/**
 * 情侣空间勋章与任务配置
 */
data class SysLoverSpaceData(
    var is_get: Int = 0,
    var sysLoverSpaceMedalList: List<SysLoverSpaceMedal> = ArrayList(),
    var sysLoverSpaceTaskList: List<SysLoverSpaceTask> = ArrayList()
)
