package com.zeus.stallion.vest.mvvm.model

/**
 * 选择项: type 1 年龄, 2 保密, 3 身高; desc 显示文本, value 提交值
 */
data class ChooseData(
    var type: Int = 0,
    var desc: String? = null,
    var value: String? = null
) {
    /** The option pickers show an item's text through toString. */
    override fun toString(): String = desc ?: ""
}
