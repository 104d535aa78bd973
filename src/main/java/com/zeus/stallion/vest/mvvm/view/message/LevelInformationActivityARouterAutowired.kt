package com.zeus.stallion.vest.mvvm.view.message

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the route extras into [LevelInformationActivity]: both heads and the pair's intimacy level.
 */
class `LevelInformationActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as LevelInformationActivity
        substitute.selfHeadUrl = substitute.intent.getStringExtra("headUrlSelf") ?: substitute.selfHeadUrl
        substitute.otherHeadUrl = substitute.intent.getStringExtra("headUrlOther") ?: substitute.otherHeadUrl
        substitute.level = substitute.intent.getIntExtra("level", substitute.level)
    }
}
