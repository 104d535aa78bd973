package com.zeus.stallion.vest.mvvm.model.event

import io.rong.calllib.RongCallCommon

/**
 * 匹配的事件
 *
 * @param action 任务的执行状态
 * @param uid 匹配成功后的 uid
 * @param matchType 1 代表语音  2 视频
 * @param name 匹配到的用户名称
 * @param headUrl 匹配到的用户头像
 * @param connectedTimeDuration 匹配成功后通话在线时长
 * @param usePropName 使用道具的名称
 * **/
data class MatchEvent(
    var action: Int,
    var matchType: Int,
    var uid: String,
    var name: String,
    var headUrl: String,
    var reason: RongCallCommon.CallDisconnectedReason?, //会话断开的时候的原因
    var connectedTimeDuration: String, //通话时长
    var usePropName: String, //使用道具的名称
) {
    /**
     * Shorter constructors fill the omitted strings with "" and reason with null. The action-only
     * form sets matchType to 1, which means voice per the class doc.
     */
    constructor(action: Int) : this(action, 1, "", "", "", null, "", "")
    constructor(action: Int, matchType: Int) : this(action, matchType, "", "", "", null, "", "")
    constructor(action: Int, matchType: Int, uid: String) : this(action, matchType, uid, "", "", null, "", "")
    constructor(action: Int, matchType: Int, uid: String, name: String, headUrl: String) : this(action, matchType, uid, name, headUrl, null, "", "")
}
