/*
 * Settings screen that ties a SeekBar to the stored beauty level. bind makes the factory report
 * the unsupported state and the stored level back through this activity's listener methods. A user
 * drag writes the level through beautyLevel, whose setter clamps it, stores it and reports it
 * again, which updates the slider and label. The slider's max must be set before bind, so the
 * restored level falls within range.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import android.widget.SeekBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityFaceBeautyBinding
import com.zeus.stallion.vest.mvvm.view.beauty.FaceBeautyDataFactory
import ui.base.BaseActivity

/**
 * The settings' beauty entry: a slider for the beauty level that FaceBeautyDataFactory stores.
 */
@Route(path = "/mine/FaceBeautyActivity")
class FaceBeautyActivity : BaseActivity<ActivityFaceBeautyBinding>(), FaceBeautyDataFactory.BeautyChangeListener {
    private lateinit var factory: FaceBeautyDataFactory

    override fun getLayout(): Int = R.layout.activity_face_beauty

    override fun initView() {
        setCenterTitle(getString(R.string.beauty_setting))
        factory = FaceBeautyDataFactory(this)
        mBinding.seekBeauty.max = FaceBeautyDataFactory.MAX_LEVEL
        factory.bind()
        mBinding.seekBeauty.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The fromUser check skips progress set from onBeautyLevelChanged, so reporting a
                // level does not write it back again.
                if (fromUser) factory.beautyLevel = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun onBeautyLevelChanged(level: Int) {
        mBinding.seekBeauty.progress = level
        // The label shows the level as the setter clamped it, which may differ from a raw value
        // given to it.
        mBinding.tvLevel.text = getString(R.string.beauty_level, level)
    }

    override fun onBeautyEnabledChanged(unsupported: Boolean) {
        // The factory always reports true, so the tip stays visible.
        mBinding.tvTip.visibility = if (unsupported) View.VISIBLE else View.GONE
        mBinding.tvTip.setText(R.string.beauty_unsupported)
    }
}
