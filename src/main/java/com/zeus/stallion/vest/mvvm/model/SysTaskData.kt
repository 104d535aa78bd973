package com.zeus.stallion.vest.mvvm.model

/**
 * 任务配置: 新手任务与每日任务
 */
data class SysTaskData(
    var sys_task: MutableList<SysDataListBean>? = null,
    var sys_task_daily: MutableList<SysDataListBean>? = null
)
