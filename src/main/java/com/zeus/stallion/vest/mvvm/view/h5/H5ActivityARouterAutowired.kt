/*
 * Copies the route extras load_web_url and has_title from H5Activity's intent into its fields. An
 * absent extra leaves the field's current value.
 */
package com.zeus.stallion.vest.mvvm.view.h5

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the route extras into [H5Activity]: load_web_url and has_title.
 */
class `H5Activity$$ARouter$$Autowired` : ISyringe {
    /**
     * The target must be an H5Activity, or the cast throws ClassCastException.
     */
    override fun inject(target: Any) {
        val substitute = target as H5Activity
        substitute.loadUrl = substitute.intent.getStringExtra("load_web_url") ?: substitute.loadUrl
        substitute.hasTitle = substitute.intent.getBooleanExtra("has_title", substitute.hasTitle)
    }
}
