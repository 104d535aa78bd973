/*
 * Copies route extras into an UpdateNickActivity: "nick" and "USER_ID" as strings and "remark" as
 * a boolean. Each keeps the field's current value when its extra is absent.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route extras into [UpdateNickActivity].
 */
class `UpdateNickActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UpdateNickActivity
        // The elvis operator also keeps the current value when the extras bundle is missing.
        substitute.nick = substitute.intent.extras?.getString("nick", substitute.nick) ?: substitute.nick
        substitute.isRemarkMode = substitute.intent.getBooleanExtra("remark", substitute.isRemarkMode)
        substitute.userId = substitute.intent.extras?.getString("USER_ID", substitute.userId) ?: substitute.userId
    }
}
