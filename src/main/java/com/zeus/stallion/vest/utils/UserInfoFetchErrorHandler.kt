/*
 * Error handler for user info fetches that discards every throwable.
 */
package com.zeus.stallion.vest.utils

/**
 * 用户信息获取错误处理器
 */
object UserInfoFetchErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // 忽略错误
    }
}
