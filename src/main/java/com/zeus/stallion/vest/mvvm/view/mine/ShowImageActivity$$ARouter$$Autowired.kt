package com.zeus.stallion.vest.mvvm.view.mine

import com.alibaba.android.arouter.facade.template.ISyringe

/** Injects the route extras uid, position and picUrls into [ShowImageActivity]; missing ones keep their values. */
class `ShowImageActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ShowImageActivity
        val intent = substitute.intent
        substitute.userId = intent.getStringExtra("uid") ?: substitute.userId
        substitute.position = intent.getIntExtra("position", substitute.position)
        substitute.picUrls = intent.getStringArrayListExtra("picUrls") ?: substitute.picUrls
    }
}
