/*
 * When ARouter injects MyReportDetailActivity, copies the "report_id" int extra from the
 * activity's intent into reportId; if the extra is missing, the field keeps its current value,
 * which is 0 by default.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `MyReportDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is any other type.
        val substitute = target as MyReportDetailActivity
        with(substitute) {
            //set by byName
            reportId = intent.getIntExtra("report_id", reportId)
        }
    }
}
