/*
 * Fills ComplementInfoActivity's inviteCode from the launching intent's extras when ARouter
 * injects the activity.
 */
package com.zeus.stallion.vest.mvvm.view.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ComplementInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws ClassCastException if ARouter passes any other target type.
        val substitute = target as ComplementInfoActivity

        // With no extras, or no "inviteCode" key, the field keeps its current value.
        substitute.inviteCode = substitute.intent.extras?.let {
            it.getString("inviteCode", substitute.inviteCode)
        } ?: substitute.inviteCode
    }
}
