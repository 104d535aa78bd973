/*
 * Copies the report_id int extra from the activity's own intent into reportId, keeping the current
 * value when the extra is absent; any other target type makes the cast throw.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the route extras into [OtherReportDetailActivity]: report_id.
 */
class `OtherReportDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as OtherReportDetailActivity
        substitute.reportId = substitute.intent.getIntExtra("report_id", substitute.reportId)
    }
}
