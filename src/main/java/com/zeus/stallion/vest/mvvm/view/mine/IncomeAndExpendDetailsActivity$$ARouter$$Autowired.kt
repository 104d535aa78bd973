/*
 * Fills IncomeAndExpendDetailsActivity.initialTab from the launching intent's "type" int extra.
 * When the extra is absent, the field keeps its current value.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IncomeAndExpendDetailsActivity$$ARouter$$Autowired`: ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as IncomeAndExpendDetailsActivity
		// For example, type=1 opens the exchange tab. With no extra, initialTab stays 0 and the
		// income tab opens.
		substitute.initialTab = substitute.intent.getIntExtra("type", substitute.initialTab)
	}
}
