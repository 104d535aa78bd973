/*
 * Closes speed matching on the server from MainActivity, then clears the local match state. For
 * female users it also checks the returned consecutive-cancel count and forces an exit at the
 * configured limit. A failed request only shows the error message.
 */
package com.zeus.stallion.vest.mvvm.view

import com.blankj.utilcode.util.JsonUtils
import app.util.HomeController
import app.util.AppState
import app.util.ErrorUtils
import app.util.UserStore
import http.RxHttpFactory as HttpRequest
import rxhttp.toAwait
/**
 * 关闭速配
 */
internal suspend fun MainActivity.requestStopMatch(type: Int, reason: String, toUid: String) {
    val request = HttpRequest.create("CloseSpeedMatching")
        .add("type", type.toString())
        .add("reason", reason)
        .add("to_uid", toUid)
        .toAwait<String>()
    runCatching {
        request.await()
    }.onSuccess {
        updateMatchState(false)
        if (AppState.isFemale()) {
            // A missing cancel_cnt reads as 0; with a limit of 3, a count of 3 or more triggers
            // the exit.
            val cancelCount = JsonUtils.getInt(it, "cancel_cnt", 0)
            // 连续取消次数达到上限时自动退出速配
            if (cancelCount >= HomeController.getMatchConfig().woman_cancel_maxcnt) {
                ErrorUtils.show("\u7531\u4e8e\u60a8\u8fde\u7eed\u53d6\u6d88${HomeController.getMatchConfig().woman_cancel_maxcnt}\u6b21\uff0c\u5df2\u81ea\u52a8\u9000\u51fa\u901f\u914d\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                exitSpeedMatch()
            }
        }
        UserStore.setMatching(false)
        UserStore.setMatchUid("")
    }.onFailure {
        ErrorUtils.show(ErrorUtils.errorMessage(it))
    }
}
