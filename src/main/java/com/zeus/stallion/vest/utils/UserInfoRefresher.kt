/*
 * Takes a fetched UserInfoFlavor and rebuilds the RongIM UserInfo for userId from the name, avatar
 * URI, remark name as alias, and a JSON extra map. It then refreshes RongIM's user info cache with
 * the result.
 */
package com.zeus.stallion.vest.utils

import android.net.Uri
import app.util.AppPrefs
import app.util.IntimacyLevelCalculator
import com.blankj.utilcode.util.GsonUtils
import com.zeus.stallion.vest.mvvm.model.UserInfoFlavor
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo
import java.util.HashMap

/**
 * 用户信息刷新观察者
 */
class UserInfoRefresher(private val userId: String) :
    (UserInfoFlavor) -> Unit {

    override fun invoke(bean: UserInfoFlavor) {
        val userInfo = UserInfo(
            userId,
            bean.name,
            Uri.parse(bean.headUrl)
        )
        userInfo.setAlias(bean.remark_name)

        val extraMap = HashMap<String, Any?>()
        extraMap.put(AppPrefs.favorsKey(), bean.favors)
        extraMap.put(AppPrefs.loverSpaceKey(), bean.lover_space)
        // vip_state and super_vip_state are stored as booleans that are true only when the value
        // equals 1. The intimacy level is computed locally from favors.
        extraMap.put(AppPrefs.vipKey(), bean.vip_state == 1)
        extraMap.put(AppPrefs.superVipKey(), bean.super_vip_state == 1)
        extraMap.put(AppPrefs.intimacyLevelKey(), IntimacyLevelCalculator.calculateLevel(bean.favors))
        extraMap.put(AppPrefs.onlineKey(), bean.online)
        extraMap.put(AppPrefs.newUserKey(), bean.is_new_user)
        extraMap.put(AppPrefs.regTimeKey(), bean.reg_time)

        userInfo.setExtra(GsonUtils.toJson(extraMap))
        RongIM.getInstance().refreshUserInfoCache(userInfo)
    }
}
