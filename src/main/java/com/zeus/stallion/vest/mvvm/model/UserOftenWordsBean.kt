/*
 * One entry with id, content, status, and localIndex marking its current position.
 */
package com.zeus.stallion.vest.mvvm.model

data class UserOftenWordsBean(
    var id:String?,
    var content: String?,
    var status: Int = 0,
    var localIndex: Int = 0,// 用户来标记当前的位置
)
