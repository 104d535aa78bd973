/*
 * Beauty change listener that ignores both level changes and enabled changes.
 */
package com.zeus.stallion.vest.mvvm.view.message

import com.zeus.stallion.vest.mvvm.view.beauty.FaceBeautyDataFactory

class NoopBeautyListener : FaceBeautyDataFactory.BeautyChangeListener {
    override fun onBeautyLevelChanged(level: Int) = Unit

    override fun onBeautyEnabledChanged(unsupported: Boolean) = Unit
}
