/*
 * Copies VideoDynamicDetailActivity's route extras into its fields. It casts the target, so it
 * must only be given that activity.
 */
package com.zeus.stallion.vest.mvvm.view.circle

import com.alibaba.android.arouter.facade.template.ISyringe

/** The ARouter injector of VideoDynamicDetailActivity's extras, as the annotation processor would write it. */
class `VideoDynamicDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as VideoDynamicDetailActivity
        val intent = substitute.intent
        substitute.item = intent.getParcelableExtra("item")
        substitute.list = intent.getParcelableArrayListExtra("list")
        // Missing page, single and uid extras keep the field's current value. Missing item and
        // list extras become null.
        substitute.page = intent.getIntExtra("page", substitute.page)
        substitute.single = intent.getBooleanExtra("single", substitute.single)
        substitute.uid = intent.getStringExtra("uid") ?: substitute.uid
    }
}
