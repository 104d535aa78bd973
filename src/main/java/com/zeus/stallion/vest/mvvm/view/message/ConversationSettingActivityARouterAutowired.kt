/*
 * Copies the launch intent's extras into the matching ConversationSettingActivity fields, and each
 * field keeps its current value when its key is absent.
 */
package com.zeus.stallion.vest.mvvm.view.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConversationSettingActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * The String fields are read through intent.extras and stay untouched when that bundle is
     * null. The Int fields use getIntExtra with the current value as the default; for example,
     * with no is_black extra, isBlack stays 0.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Every field below is written through this cast reference to the activity being injected.
        val substitute = target as ConversationSettingActivity
        substitute.userId = if (substitute.intent.extras == null) {
            substitute.userId
        } else {
            substitute.intent.extras!!!!
                .getString("USER_ID", substitute.userId)
        }
        substitute.name = if (substitute.intent.extras == null) {
            substitute.name
        } else {
            substitute.intent.extras!!!!
                .getString("name", substitute.name)
        }
        substitute.avatar = if (substitute.intent.extras == null) {
            substitute.avatar
        } else {
            substitute.intent.extras!!!!
                .getString("avatar", substitute.avatar)
        }
        substitute.remarkName = if (substitute.intent.extras == null) {
            substitute.remarkName
        } else {
            substitute.intent.extras!!!!
                .getString("remark_name", substitute.remarkName)
        }
        substitute.isBlack = substitute.intent.getIntExtra("is_black", substitute.isBlack)
        substitute.inVisible = substitute.intent.getIntExtra("in_visible", substitute.inVisible)
        substitute.onlineNotification =
            substitute.intent.getIntExtra("online_notification", substitute.onlineNotification)
    }
}
