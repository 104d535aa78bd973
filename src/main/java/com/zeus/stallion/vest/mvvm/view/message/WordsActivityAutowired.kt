/*
 * Injects the route extra into WordsActivity by copying the USER_ID string into userId. When the
 * extras, the key or its value are missing, userId keeps its current value. The target must be a
 * WordsActivity, or the cast throws.
 */
package com.zeus.stallion.vest.mvvm.view.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WordsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        val substitute = target as WordsActivity
        substitute.userId =
            substitute.intent.extras?.getString("USER_ID", substitute.userId) ?: substitute.userId
    }
}
