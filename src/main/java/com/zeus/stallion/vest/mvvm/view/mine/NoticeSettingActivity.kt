/*
 * Shows the new-message notification settings and applies each switch change made by the user. The
 * sound and vibrate switches are filled from saved preferences. When no preference is saved, they
 * fall back to the live Rong feature config. A tap writes the new value to both places. The
 * matchmaker switch instead goes through setWealthOrCharmHide, which asks the server first and
 * stores the result locally only if the call succeeds.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.user.UserSession
import app.util.AppState
import app.util.ErrorUtils
import app.util.UserStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityNoticeSettingBinding
import io.rong.imkit.config.RongConfigCenter
import kotlinx.coroutines.launch
import http.RxHttpFactory
import rxhttp.toAwait
import ui.base.BaseActivity

@Route(path = "/mine/NoticeSettingActivity")
class NoticeSettingActivity : BaseActivity<ActivityNoticeSettingBinding>() {

    override fun getLayout(): Int {
        return R.layout.activity_notice_setting
    }

    override fun initView() {
        setCenterTitle("新消息通知")
        // With no saved "vibrateInForeground" value, for example on first launch, the switch shows
        // whatever Rong currently has configured.
        val vibrate = SPStaticUtils.getBoolean(
            "vibrateInForeground",
            RongConfigCenter.featureConfig().isVibrateInForeground
        )
        val sound = SPStaticUtils.getBoolean(
            "soundInForeground",
            RongConfigCenter.featureConfig().isSoundInForeground
        )
        // These initial states are set before any listener is attached, so they trigger no config
        // or server updates.
        binding.switch3.setChecked(sound)
        binding.switch4.setChecked(vibrate)
        binding.switch2.setChecked(UserSession.instance.isMatchmakerShown)

        // Only user taps are handled, not programmatic setChecked calls
        binding.switch2
            .setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { button, b ->
                if (!button.isPressed) return@OnCheckedChangeListener
                // Sends the new checked state; true becomes field_value "1" on the server.
                setWealthOrCharmHide("matchmaker", b)
            })


        binding.switch3
            .setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { button, b ->
                if (!button.isPressed) return@OnCheckedChangeListener

                RongConfigCenter.featureConfig().isSoundInForeground = b
                SPStaticUtils.put("soundInForeground", b)
            })

        binding.switch4.setOnCheckedChangeListener { buttonView, isChecked ->

            if (!buttonView.isPressed) return@setOnCheckedChangeListener

            // Like sound, vibrate applies to the live Rong config and is persisted.
            RongConfigCenter.featureConfig().isVibrateInForeground = isChecked
            SPStaticUtils.put("vibrateInForeground", isChecked)
        }
        // The explanatory text depends on AppState's isMale(), so the two genders see different
        // descriptions.
        binding.tvDesc2.text =
            if (AppState.instance.isMale()) "开启后,平台将精准推荐缘分女生给您,男生回复后代表同意私聊由男生支付金币" else "开启后平台将精准把你推荐给有缘人"


    }

    /**
     * Stores an Int (1 or 0) under hideMatchmakerKey(), not a Boolean, so readers of that key must
     * read it as an Int.
     */
    fun setWealthOrCharmHide(field: String, value: Boolean) {
        lifecycleScope.launch {
            val request = RxHttpFactory.post("SetHideWeathOrCharm")
                .add("field", field)
                .add("field_value", if (value) "1" else "0")
                .toAwait<String>()
            val pendingHide = if (value) 1 else 0

            // The local hide state is stored only after the server accepted the change
            runCatching {
                // A failed await turns the switch back to !value. That revert is not pressed, so
                // switch2's listener ignores it and sends no second request.
                request.await()
            }.onSuccess {
                SPStaticUtils.put(
                    UserStore.instance.hideMatchmakerKey(),
                    pendingHide
                )
            }.onFailure { error ->
                binding.switch2.setChecked(!value)
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(error))
            }
        }
    }
}
