/*
 * Rong IM result callback that reacts only to a true result: it logs the user id and name, drops
 * targetId from RongUtils' match-conversation set and posts CommonEvent(3) on EventBus.
 */
package com.zeus.stallion.vest.utils

import app.util.AppLog
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import io.rong.imkit.utils.RongUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.UserInfo
import org.greenrobot.eventbus.EventBus

/**
 * 过期匹配清除回调
 */
class ExpiredMatchCallback(
    private val info: UserInfo,
    private val targetId: String
) : RongIMClient.ResultCallback<Boolean>() {

    override fun onSuccess(aBoolean: Boolean) {
        onRemoveMatchResult(aBoolean)
    }

    /**
     * onSuccess delegates here; a false result changes nothing.
     */
    fun onRemoveMatchResult(aBoolean: Boolean) {
        if (aBoolean) {
            AppLog.log("RemoveMatchConversation", "过期清除-" + info.userId + "-" + info.name)
            RongUtils.removeFromMatchConversationSet(targetId)
            EventBus.getDefault().post(CommonEvent(3))
        }
    }

    /**
     * Errors are ignored, so the match set stays as it was and no event is posted.
     */
    override fun onError(errorCode: RongIMClient.ErrorCode?) {}
}
