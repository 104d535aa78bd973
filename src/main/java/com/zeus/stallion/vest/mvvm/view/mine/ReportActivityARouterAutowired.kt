package com.zeus.stallion.vest.mvvm.view.mine

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the route extras into [ReportActivity]: USER_ID, the reported user.
 */
class `ReportActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ReportActivity
        substitute.userId = substitute.intent.getStringExtra("USER_ID") ?: substitute.userId
    }
}
