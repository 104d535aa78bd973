package com.zeus.stallion.vest.mvvm.view.mine

import com.alibaba.android.arouter.facade.template.ISyringe

/** Injects the route extra USER_ID into [PersonCenterActivity]; a missing extra keeps the field's value. */
class `PersonCenterActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as PersonCenterActivity
        substitute.userId = substitute.intent.getStringExtra("USER_ID") ?: substitute.userId
    }
}
