package com.zeus.stallion.vest.mvvm.model.event

/**
 * type 1: 备注名修改 (remark_name); type 2: 拉黑状态修改 (is_black 1 拉黑, 0 取消)
 */
data class UpdateRemarkNameEvent(
    var type: Int,
    var remark_name: String?,
    var is_black: Int = 0
) {
    constructor(type: Int, is_black: Int) : this(type, null, is_black)
}
