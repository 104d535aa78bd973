/*
 * Trims and enriches the conversation list that the IM kit shows, with different rules for male
 * and other users as reported by AppState. filtered sorts the list, deletes expired conversations
 * from the IM store, drops some conversations from the list, and rewrites each remaining user's
 * JSON extra with a stranger flag. getUserInfoData finds conversations whose target has no locally
 * cached user info and fetches those users in one batch request. That request fills the
 * RongUserInfoManager cache that filtered later reads. Both paths share the
 * HomeController.maxCacheBytes counter, which nothing here resets, and they read the stored sex
 * and expiry-hours preferences.
 */
package com.zeus.stallion.vest.rongyun.provider

import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.mvvm.model.UserInfoFlavor

import app.util.AppState
import app.util.HomeController
import app.util.IntimacyLevelCalculator
import app.util.UserInfoKeys
import app.util.UserStore

import http.RxHttpFactory
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.BaseDataProcessor
import io.rong.imkit.config.DataProcessorSucc
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RongUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo

import java.util.HashMap
import java.util.LinkedList

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 会话列表  数据处理类
 *
 */

class StrangeDataProcessor : BaseDataProcessor<Conversation>() {

    /**
     * Returns false for every conversation type, so no type is reported as gathered.
     */
    override fun isGathered(type: Conversation.ConversationType?): Boolean {
        return false
    }

    override fun filtered(data: MutableList<Conversation>, start: Int): MutableList<Conversation> {
        if (AppState.isMale()) {
            // When the stored sex value is 2, the list comes back untouched: no sorting, no expiry
            // deletion and no caching.
            if (SPStaticUtils.getInt(
                    UserInfoKeys.sexKey,
                    0
                ) == 2) return data//性别为2时，不需要执行下边的逻辑，直接返回
            // Removals are collected here and applied after the loop, because removing from data
            // inside forEach would throw ConcurrentModificationException.
            val removeList: MutableList<Conversation> = LinkedList<Conversation>()
            //最新的缘分数量
            val latestSize: Int = HomeController.computeStrangeDelay()
            // Computed once over the whole list, so a single unread-message result affects every
            // unflagged conversation with zero favors.
            val unreadMessageData = HomeController.hasUnreadMessages(data)
            //按最后一条消息倒序排列，倒序比较器
            val comparator = Comparator<Conversation> { o1, o2 -> (o2.sentTime).compareTo(o1.sentTime) }
            // Newest first, so the counter fills with the most recent conversations. For example,
            // if the counter is 1 and latestSize is 3, the two newest unflagged conversations
            // without unread messages are cached and raise it to 3. Older ones are then kept
            // uncached, unless they have unread messages.
            data.sortWith(comparator)
            data.forEach { chat ->
                if (chat.targetId == "system") return@forEach
                    // Reads only the local cache; a user missing here is skipped and stays in the
                    // list.
                    val userInfo = RongUserInfoManager.getInstance().getUserInfo(chat.targetId)
                    //本地没有用户信息时跳过该会话
                    userInfo?.let {
                        // Favors come from the user's JSON extra; a missing key counts as 0.
                        val favors = UserStore.getIntOrDefault(it.extra, UserInfoKeys.favorsKey, 0)
                        if (favors == 0) {
                            //过期的会话自动删除
                            if (removeIfExpired(chat)) {
                                removeList.add(chat)
                            } else if (!UserStore.getBooleanOrDefault(it.extra, UserInfoKeys.strangeFlagKey, false)) {
                                // A matching conversation stays in the list but still uses up a
                                // slot of the counter.
                                if (RongUtils.isInMatchConversationSet(chat.targetId)) {
                                    //正在匹配的会话，计入最新缘分数量
                                    HomeController.maxCacheBytes = HomeController.maxCacheBytes + 1
                                } else if (unreadMessageData) {
                                    // Any unread message anywhere in the list removes every
                                    // unflagged zero-favor conversation that is not matching.
                                    removeList.add(chat)
                                } else if (HomeController.maxCacheBytes >= latestSize) {//已达到最新缘分人数
                                    // Once the limit is reached, conversations without unread
                                    // messages stay in the list but are not cached or counted.
                                    if (chat.unreadMessageCount > 0) {//移除有未读消息的会话
                                        removeList.add(chat)
                                    }
                                } else {
                                    if (chat.unreadMessageCount > 0) {//有未读消息的会话移除，不走缓存流程
                                        removeList.add(chat)
                                    } else {
                                        //没有未读消息时按陌生人缓存，并计入最新缘分数量
                                        cacheUserInfo(it, 0)
                                        // Caching sets the stranger flag, so on later passes this
                                        // user takes the flagged branch and is not counted again.
                                        HomeController.maxCacheBytes = HomeController.maxCacheBytes + 1
                                    }
                                }
                            } else {//陌生人需要都加到缓存里面
                                cacheUserInfo(it, 0)
                            }
                        } else {
                            // cacheUserInfo always sets the stranger flag,
                            // even when favors is nonzero.
                            cacheUserInfo(it, favors)
                        }
                    }
            }
            // Removal relies on Conversation equality against the collected entries.
            data.removeAll(removeList)
        } else {
            // This branch neither sorts nor caches; it only removes matching or expired zero-favor
            // conversations.
            val removeList: MutableList<Conversation> = LinkedList<Conversation>()
            data.forEach { chat ->
                if (chat.targetId == "system") return@forEach
                    val userInfo = RongUserInfoManager.getInstance().getUserInfo(chat.targetId)
                    //本地没有用户信息时跳过该会话
                    userInfo?.let {
                        val favors = UserStore.getIntOrDefault(it.extra, UserInfoKeys.favorsKey, 0)
                        if (favors == 0) {//正在匹配中的会话从列表中移除
                            if (RongUtils.isInMatchConversationSet(chat.targetId)) {
                                // Matching conversations always leave the list; the expiry check
                                // below also deletes them from the IM store once they are too old,
                                // and its result is ignored.
                                removeList.add(chat)
                                //处理正在匹配的用户超时时需要删除
                                removeIfExpired(chat)
                            } else if (removeIfExpired(chat)) {//删除超时的
                                removeList.add(chat)
                            }
                        }
                    }
            }
            data.removeAll(removeList)
        }
        // The same list instance that was passed in, modified in place.
        return data
    }

    override fun getUserInfoData(data: MutableList<Conversation>, succ: DataProcessorSucc) {
        //会话数据加载
        if (AppState.isMale()) {
            // Same sex-value bypass as in filtered: the callback gets the list with no fetch.
            if (SPStaticUtils.getInt(
                    UserInfoKeys.sexKey,
                    0
                ) == 2
            ) succ.successInfoData(data)
            else {
                val stringBuffer = StringBuffer()
                data.forEach { info ->
                    run {
                        //收集本地没有用户信息的会话id
                        val chatUser = RongUserInfoManager.getInstance().getUserInfo(info.targetId)
                        if (chatUser == null) {
                            // Each id gets a trailing comma, so "a,b," is trimmed to "a,b" below.
                            stringBuffer.append(info.targetId + ",")
                        }
                    }
                }
                var uids = stringBuffer.toString()
                if (uids.isNotEmpty()) {
                    //去掉末尾的逗号
                    stringBuffer.deleteCharAt(stringBuffer.length - 1)
                    uids = stringBuffer.toString()
                }
                // Empty when the list is empty or every target is already cached, so the callback
                // fires at once.
                if (uids.isEmpty()) { //这里允许uids为空
                    succ.successInfoData(data)
                } else {
                    // The callback fires later, from the request's subscriber.
                    getUserData(data, uids, succ)
                }
            }
        } else {
            succ.successInfoData(data)
        }
    }

    /**
     * 从远程拉取数据
     * */
    @OptIn(ExperimentalStdlibApi::class)
    fun getUserData(
        data: List<Conversation>, uids: String, succ: DataProcessorSucc
    ) {
        // Both the success and the error handler pass the original list to the callback, so a
        // failed request still delivers the list, just without the new user info.
        RxHttpFactory.create("BatchGetOthersUserData").add("toUids", uids)
            .toObservable<List<UserInfoFlavor>>(typeOf<List<UserInfoFlavor>>().javaType).subscribe({ infoList ->
                infoList.forEach { user ->
                    val userInfo = UserInfo(
                        user.uid.toString(), user.name, Uri.parse(user.headUrl)
                    )
                    userInfo.alias = user.remark_name//设置备注
                    val flavors: MutableMap<String, Any?> = HashMap()//拓展数据
                    flavors[UserInfoKeys.favorsKey] = user.favors
                    flavors[UserInfoKeys.loverSpaceKey] = user.lover_space
                    // Only a state of exactly 1 counts as VIP; any other value stores false.
                    flavors[UserInfoKeys.vipKey] = user.vip_state == 1
                    flavors[UserInfoKeys.superVipKey] = user.super_vip_state == 1
                    flavors[UserInfoKeys.charmKey] =
                        IntimacyLevelCalculator.getLevel(user.favors)
                    // Freshly fetched users start unflagged, so filtered runs them through the
                    // counting rules on its next pass.
                    flavors[UserInfoKeys.strangeFlagKey] = false
                    flavors[UserInfoKeys.onlineKey] = user.online//是否在线
                    flavors[UserInfoKeys.newUserKey] = user.is_new_user//是否显示new标签
                    flavors[UserInfoKeys.regTimeKey] = user.reg_time//注册时间
                    // Serialized as JSON, the same form that UserStore reads back in filtered.
                    userInfo.extra = GsonUtils.toJson(flavors)
                    // Putting the user in the cache is what lets filtered's getUserInfo lookup
                    // find it later.
                    RongIM.getInstance().refreshUserInfoCache(userInfo)
                }
                succ.successInfoData(data)
            }, { succ.successInfoData(data) })
    }

    /**
     * Builds a new extra from the listed keys only: favors is replaced, the stranger flag is
     * forced to true, and the other values are copied from the old extra with defaults. Keys not
     * listed here are dropped.
     */
    fun cacheUserInfo(userInfo: UserInfo, favors: Int) {
        val flavors: MutableMap<String, Any?> = HashMap() //拓展数据
        flavors[UserInfoKeys.favorsKey] = favors
        flavors[UserInfoKeys.loverSpaceKey] =
            UserStore.getIntOrDefault(userInfo.extra, UserInfoKeys.loverSpaceKey, 0)
        // The level is derived from the favors argument, not from any stored level.
        flavors[UserInfoKeys.charmKey] = IntimacyLevelCalculator.getLevel(favors) //按亲密度计算等级
        flavors[UserInfoKeys.strangeFlagKey] = true //代表是陌生人的UI
        flavors[UserInfoKeys.vipKey] =
            UserStore.getBooleanOrDefault(userInfo.extra, UserInfoKeys.vipKey, false)
        flavors[UserInfoKeys.superVipKey] =
            UserStore.getBooleanOrDefault(userInfo.extra, UserInfoKeys.superVipKey, false)
        flavors[UserInfoKeys.onlineKey] = UserStore.getIntOrDefault(
            userInfo.extra, UserInfoKeys.onlineKey, 0
        ) //是否在线
        flavors[UserInfoKeys.newUserKey] = UserStore.getIntOrDefault(
            userInfo.extra, UserInfoKeys.newUserKey, 0
        ) //是否展示new标签
        flavors[UserInfoKeys.regTimeKey] = UserStore.getIntOrDefault(
            userInfo.extra, UserInfoKeys.regTimeKey, 0
        ) //用户注册时间
        userInfo.extra = GsonUtils.toJson(flavors)
        RongIM.getInstance().refreshUserInfoCache(userInfo)
    }

    /**
     * 删除过期的会话
     *
     *
     * @return true 表示该会话已经失效，被删除，false表示未过期
     */
    fun removeIfExpired(chat: Conversation): Boolean {
        // Defaults to 12 hours when no value is stored.
        val savedTime = SPStaticUtils.getInt(UserInfoKeys.expireHoursKey, 12)
        // For example, 12 hours gives 12 × 60 × 60 × 1000 = 43,200,000 ms.
        val remainsTime = savedTime * 60 * 60 * 1000L
        // Counts from the last message's sentTime; an age exactly equal to the window is not
        // expired.
        if (System.currentTimeMillis() - chat.sentTime > remainsTime) {
            // The store deletion is started with no callback and is not awaited, so true is
            // returned whatever its outcome.
            IMCenter.getInstance().removeConversation(chat.conversationType, chat.targetId, null)
            return true
        }
        return false
    }

}
