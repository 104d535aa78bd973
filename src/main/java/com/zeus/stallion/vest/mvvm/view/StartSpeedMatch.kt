/*
 * Posts a StartSpeedMatching form with the match type and applies the outcome to the activity. On
 * success it marks the activity and UserStore as matching and starts the retry timer. On failure
 * it clears isMatching and branches on the server error code. Code 4111 shows a dialog whose
 * confirmation finishes the match screens. Code 4013 shows the balance dialog. Any other code
 * shows a toast and finishes the match screens. For 4111 and the default case, a female user's
 * matching is also cancelled.
 */
package com.zeus.stallion.vest.mvvm.view

import app.util.AppState
import app.util.ErrorUtils
import app.util.UserStore
import com.zeus.stallion.vest.utils.DialogUtil
import http.RxHttpFactory
import network.RxHttpExecutor
internal suspend fun startSpeedMatch(matchType: Int, activity: MainActivity) {
    val parameters = RxHttpFactory.postForm("StartSpeedMatching")
        .add("match_type",matchType.toString())
    val request = RxHttpExecutor.toAwait<String>(parameters)
    // runCatching catches every Throwable from await, including CancellationException, so a
    // cancelled coroutine also runs the failure branch.
    runCatching { request.await() }.onSuccess {
        activity.isMatching = true
        callStartRetryTimer(activity, matchType)
        UserStore.setMatchStatus(true)
    }.onFailure { t ->
        activity.isMatching = false
        val code = ErrorUtils.getErrorCode(t)
        // The error code is matched as a string, so "4111" and "4013" must match exactly.
        when (code) {
            "4111" -> {
                // 停止匹配
                if (AppState.isFemale()) {
                    activity.cancelMatching()
                }

                val errorMessage = ErrorUtils.getParseErrorDetail(t)
                DialogUtil.showOneCommonDialog(
                    content = errorMessage!!,
                    listener = StartMatchSureCallback(activity)
                )
            }
            "4013" -> {
                // 余额不足 提示充值
                callShowInsufficientBalanceDialog(activity)
            }
            else -> {
                // 错误提示 + 退出页面
                val errorMessage = ErrorUtils.getParseErrorDetail(t)
                ErrorUtils.showShortToast(errorMessage)
                if (AppState.isFemale()) {
                    activity.cancelMatching()
                }

                // 退出所有匹配页面
                callFinishMatchActivities(activity)
            }
        }
    }
}
