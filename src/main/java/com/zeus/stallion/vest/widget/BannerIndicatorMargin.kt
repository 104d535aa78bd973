package com.zeus.stallion.vest.widget

import android.view.View
import cn.bingoogolapple.bgabanner.BGABanner
import com.blankj.utilcode.util.SizeUtils

/**
 * BGABanner 2.2's setIndicatorTopBottomMarginDp for the served 2.1.7, which lacks it: sets the
 * top and bottom padding of the bar that holds the indicator points.
 */
fun BGABanner.setIndicatorTopBottomMarginDp(marginDp: Int) {
    val points = runCatching {
        BGABanner::class.java.getDeclaredField("mPointRealContainerLl").apply { isAccessible = true }.get(this) as? View
    }.getOrNull()
    val bar = points?.parent as? View ?: return
    val px = SizeUtils.dp2px(marginDp.toFloat())
    bar.setPadding(bar.paddingLeft, px, bar.paddingRight, px)
}
