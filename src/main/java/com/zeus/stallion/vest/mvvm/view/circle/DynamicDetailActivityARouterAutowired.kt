package com.zeus.stallion.vest.mvvm.view.circle

import com.alibaba.android.arouter.facade.template.ISyringe

/** The ARouter injector of DynamicDetailActivity's extra, as the annotation processor would write it. */
class `DynamicDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as DynamicDetailActivity
        substitute.dynamicItem = substitute.intent.getParcelableExtra("item")
    }
}
