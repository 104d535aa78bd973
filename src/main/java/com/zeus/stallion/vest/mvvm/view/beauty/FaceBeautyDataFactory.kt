package com.zeus.stallion.vest.mvvm.view.beauty

import com.blankj.utilcode.util.SPStaticUtils

/**
 * The beauty setting behind the settings' beauty entry: one beauty level from 0 to MAX_LEVEL, kept
 * in the app's preferences and reported to a BeautyChangeListener. FaceUnity's renderer is not
 * part of this build (stubs/ holds its camera enums and logger only), so the effect is reported
 * as unsupported and the level is only stored.
 */
class FaceBeautyDataFactory(private val listener: BeautyChangeListener) {

    interface BeautyChangeListener {
        fun onBeautyLevelChanged(level: Int)

        fun onBeautyEnabledChanged(unsupported: Boolean)
    }

    var beautyLevel: Int
        get() = SPStaticUtils.getInt(KEY_BEAUTY_LEVEL, DEFAULT_LEVEL)
        set(value) {
            val level = value.coerceIn(0, MAX_LEVEL)
            SPStaticUtils.put(KEY_BEAUTY_LEVEL, level)
            listener.onBeautyLevelChanged(level)
        }

    /** Reports the current state: the effect unsupported (no renderer) and the stored level. */
    fun bind() {
        listener.onBeautyEnabledChanged(true)
        listener.onBeautyLevelChanged(beautyLevel)
    }

    companion object {
        const val MAX_LEVEL = 100
        private const val DEFAULT_LEVEL = 50
        private const val KEY_BEAUTY_LEVEL = "beauty_level"
    }
}
