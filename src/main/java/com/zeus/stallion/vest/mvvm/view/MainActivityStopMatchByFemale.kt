/*
 * Closes speed matching for the female side. It then either forces an exit when the returned
 * consecutive-cancel count reaches the configured limit, or posts a MatchEvent carrying the
 * current match info. A failed request only shows the error message.
 */
package com.zeus.stallion.vest.mvvm.view

import com.blankj.utilcode.util.JsonUtils
import com.zeus.stallion.vest.mvvm.model.event.MatchEvent
import app.util.HomeController
import app.util.ErrorUtils
import app.util.UserStore
import org.greenrobot.eventbus.EventBus
import http.RxHttpFactory as HttpRequest
import rxhttp.toAwait
/**
 * 女方关闭速配
 */
internal suspend fun MainActivity.requestStopMatchByFemale(type: Int, reason: String, toUid: String) {
    val request = HttpRequest.create("CloseSpeedMatching")
        .add("type", type.toString())
        .add("reason", reason)
        .add("to_uid", toUid)
        .toAwait<String>()
    runCatching {
        request.await()
    }.onSuccess {
        updateMatchState(false)
        // Unlike requestStopMatch, this limit check always runs and does not depend on
        // AppState.isFemale().
        val cancelCount = JsonUtils.getInt(it, "cancel_cnt", 0)
        // 连续取消次数达到上限时自动退出速配，否则继续匹配
        if (cancelCount >= HomeController.getMatchConfig().woman_cancel_maxcnt) {
            ErrorUtils.show("\u7531\u4e8e\u60a8\u8fde\u7eed\u53d6\u6d88${HomeController.getMatchConfig().woman_cancel_maxcnt}\u6b21\uff0c\u5df2\u81ea\u52a8\u9000\u51fa\u901f\u914d\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
            exitSpeedMatch()
            // The stored matching flag and partner uid are cleared only on the forced-exit path;
            // in the else branch they keep their values while the event is posted.
            UserStore.setMatching(false)
            UserStore.setMatchUid("")
        } else {
            EventBus.getDefault().post(MatchEvent(1, getMatchInfo()))
        }
    }.onFailure {
        ErrorUtils.show(ErrorUtils.errorMessage(it))
    }
}
