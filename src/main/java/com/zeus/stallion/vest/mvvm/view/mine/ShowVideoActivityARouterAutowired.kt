/*
 * Copies the "url" extra of the launching intent into ShowVideoActivity.videoUrl whenever ARouter
 * calls inject.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShowVideoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ShowVideoActivity

        val bundle = substitute.intent.extras
        if (bundle != null) {
            // The default keeps the current value when the key is absent.
            substitute.videoUrl = bundle.getString("url", substitute.videoUrl)
        }
    }
}
