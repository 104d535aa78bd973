/*
 * Copies the "reason" and "phone" string extras from the activity's launching intent into its
 * fields. A field keeps its current value when the intent has no extras, the key is missing, or
 * the key holds null.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UnbindPhoneActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given anything other than an
        // UnbindPhoneActivity.
        val substitute = target as UnbindPhoneActivity
        // Bundle.getString with a default returns that default for a missing or null entry, so the
        // field's initial value survives.
        substitute.reason =
            if (null == substitute.intent.extras) (substitute.reason) else substitute.intent.extras!!.getString(
                    "reason",
                    substitute.reason
                )
        substitute.phone =
            if (null == substitute.intent.extras) (substitute.phone) else substitute.intent.extras!!.getString(
                    "phone",
                    substitute.phone
                )
    }
}
