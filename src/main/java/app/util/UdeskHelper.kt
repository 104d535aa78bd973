/*
 * Opens a support chat on the current activity and identifies the user by a token built from the
 * signed-in user id. The same token fills sdk_token, customer_token and a custom text field, and
 * it is also passed to entryChat. The nickname and avatar come from the stored user data. The
 * config turns on camera, photos, emoji, files, the more panel and the user form.
 */
package app.util

import app.user.UserSession
import cn.udesk.UdeskSDKManager
import cn.udesk.config.UdeskConfig
import com.zeus.stallion.vest.R
import navigation.ActivityNavigator
import java.util.HashMap

object UdeskHelper {

    fun startChat() {
        val userData = UserStore.getUserData()
        val userId = UserSession.getUserId()
        // With a user id of 42 the token is 42_panlian. With an empty id, the current time in
        // milliseconds replaces it, so the token differs on every call.
        val uuid =
            "${userId.ifEmpty { System.currentTimeMillis().toString() }}_panlian"
        val info: MutableMap<String, String> = HashMap()
        info["sdk_token"] = uuid
        // A null name is sent as an empty string, so the info map never holds null.
        info["nick_name"] = userData.name ?: ""
        info["description"] = "\u76fc\u604bAPP-\u5b89\u5353\u7248\u672c1.4.0-yingyongbao-1006"
        info["customer_token"] = uuid

        val configBuilder = UdeskConfig.Builder()
        configBuilder.setUdeskbackArrowIconResId(R.drawable.icon_base_back)
        configBuilder.setUsecamera(true)
        configBuilder.setUsephoto(true)
        configBuilder.setUseEmotion(true)
        configBuilder.setUseMore(true)
        configBuilder.setDefaultUserInfo(info)
        configBuilder.setUserForm(true)
        configBuilder.setUsefile(true)
        configBuilder.setCustomerUrl(userData.headUrl)

        configBuilder.isShowCustomerNickname(true)
        configBuilder.isShowCustomerHead(true)

        val textFields: MutableMap<String, String> = HashMap()
        textFields["TextField_22628"] = uuid
        configBuilder.setDefinedUserTextField(textFields)

        // The chat opens on whatever activity ActivityNavigator reports as current at this moment.
        UdeskSDKManager.getInstance().entryChat(
            ActivityNavigator.getInstance().getCurrentActivity(), configBuilder.build(), uuid
        )
    }
}
