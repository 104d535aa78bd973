/*
 * Shows privacy switches whose rows depend on the user's gender, VIP state and a stored flag, and
 * sends each switch change to the server. initView sets the starting state of the visible switches
 * from UserSession or SPStaticUtils. Each listener ignores changes not made by a press, then calls
 * setWealthOrCharmHide or updateInfo. On success the new value is stored under a UserStore key. On
 * failure the switch is set back and the error is shown as a toast.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityPrivacySettingBinding
import kotlinx.coroutines.launch
import app.util.AppPrefs
import app.util.AppRouter
import app.util.AppState
import app.util.ErrorUtils
import app.util.UserStore
import ui.base.BaseActivity
import app.user.UserSession
import app.config.UrlConfig
import http.RxHttpFactory
/**
 * Registers the screen with ARouter under this path, so it is opened by route.
 */
@Route(path = "/mine/PrivacySettingActivity")
//隐私设置
class PrivacySettingActivity : BaseActivity<ActivityPrivacySettingBinding>() {
    override fun getLayout(): Int {
        return R.layout.activity_privacy_setting
    }

    override fun initView() {
        setCenterTitle("隐私设置")
        // A male user sees only the wealth row, where switch1 checked means hidden. Any other user
        // sees the charm row, where switch2 checked means shown, and the quick-connect row, whose
        // switch is on when the stored value is 1.
        if (AppState.isMale()) {
            binding.constraintLayout1.visibility = View.VISIBLE
            binding.constraintLayout2.visibility = View.GONE
            binding.switch1.isChecked = UserSession.isWealthHidden
            binding.constraintLayout5.visibility = View.GONE
        } else {
            binding.constraintLayout1.visibility = View.GONE
            binding.constraintLayout2.visibility = View.VISIBLE
            binding.switch2.isChecked = !UserSession.isCharmHidden
            binding.constraintLayout5.visibility = View.VISIBLE
            binding.switch5.isChecked = SPStaticUtils.getInt(UserStore.hideSpeedVideoQuickConnectKey, 0) == 1
        }
        // The labels follow the same split: for a female user they read as "show", otherwise as
        // "hide".
        binding.tvTitle1.text = if (AppState.isFemale()) "展示财富等级" else "隐藏财富等级"
        binding.tvDesc1.text = if (AppState.isFemale()) "开启后，其他用户将看到您财富等级" else "开启后，其他用户将看不到您的财富等级"
        binding.tvTitle2.text = if (AppState.isFemale()) "展示魅力等级" else "隐藏魅力等级"
        binding.tvDesc2.text = if (AppState.isFemale()) "开启后，其他用户将看到您的魅力等级" else "开启后，其他用户将看不到您的魅力等级"
        // This row appears for either VIP tier, and switch3 checked means hidden.
        if (UserSession.isVip || UserSession.isSuperVip) {
            binding.constraintLayout3.visibility = View.VISIBLE
            binding.switch3.isChecked = UserSession.isVipHidden
        } else {
            binding.constraintLayout3.visibility = View.GONE
        }


        // The listeners are attached after the initial isChecked values are set, so loading the
        // saved state sends no request.
        binding.switch1.setOnCheckedChangeListener { buttonView, isChecked -> onWealthChecked(buttonView, isChecked) }
        binding.switch2.setOnCheckedChangeListener { buttonView, isChecked -> onCharmChecked(buttonView, isChecked) }
        binding.switch3.setOnCheckedChangeListener { buttonView, isChecked -> onVipChecked(buttonView, isChecked) }

        // Row 4 is shown when the stored flag is 1, which is also the default when it is unset.
        // Its switch is on while closeLocationKey is 0 (also the default), so on means location is
        // not closed.
        if (SPStaticUtils.getInt(AppPrefs.hideStatusVisibleKey, 1) == 1) {
            binding.constraintLayout4.visibility = View.VISIBLE
            binding.switch4.isChecked = SPStaticUtils.getInt(UserStore.closeLocationKey, 0) == 0
        } else {
            binding.constraintLayout4.visibility = View.GONE
        }
        binding.switch4.setOnCheckedChangeListener { buttonView, isChecked -> onHideStatusChecked(buttonView, isChecked) }

        binding.switch5.setOnCheckedChangeListener { buttonView, isChecked -> onSpeedVideoQuickConnectChecked(buttonView, isChecked) }

        binding.tvOpenSuperVip.setOnClickListener { view -> onOpenSuperVipClick(view) }
    }

    //设置魅力等级
    private fun onCharmChecked(buttonView: CompoundButton, isChecked: Boolean) {
        // Only a press gets through, so programmatic changes such as the rollback in
        // setWealthOrCharmHide send no request.
        if (!buttonView.isPressed) {
            return
        }
        // Example: a female user turns switch2 off, so isChecked is false, the hide flag is true
        // and "1" is sent.
        if (AppState.isMale()) {
            setWealthOrCharmHide("charm", isChecked)
        } else {
            // For a non-male user switch2 starts from !isCharmHidden and reads as "shown" when
            // checked, so the hide flag sent is its negation.
            setWealthOrCharmHide("charm", !isChecked)
        }
    }

    //隐藏vip
    private fun onVipChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            return
        }
        setWealthOrCharmHide("vip", isChecked)
    }

    //隐藏财富等级
    private fun onWealthChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            return
        }
        if (AppState.isMale()) {
            setWealthOrCharmHide("wealth", isChecked)
        } else {
            // Same inversion as the charm switch: for a non-male user the hide flag is !isChecked.
            setWealthOrCharmHide("wealth", !isChecked)
        }
    }

    private fun onHideStatusChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            return
        }
        // Checked sends "0" and unchecked sends "1", which mirrors initView, where the switch is
        // on while the stored value is 0.
        if (isChecked) {
            updateInfo(UserStore.closeLocationKey, "0")
        } else {
            updateInfo(UserStore.closeLocationKey, "1")
        }
    }

    //打开超级会员
    private fun onOpenSuperVipClick(view: View) {
        AppRouter.toH5("${UrlConfig.vipUrl}&tab=1", false)
    }

    private fun onSpeedVideoQuickConnectChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            return
        }
        // There is no inversion here: checked sends "1", which is stored on success and read back
        // as checked by initView.
        setWealthOrCharmHide("speedVideoQuickConnect", isChecked)
    }

    /**
     * Posts the field name and "1" (hide) or "0" (show) on lifecycleScope, so the request ends
     * with the activity. The key selects both the preference written on success and the switch
     * flipped back on failure.
     */
    fun setWealthOrCharmHide(key: String, isHide: Boolean) {
        lifecycleScope.launch {
            RxHttpFactory.post("SetHideWeathOrCharm")
                .add("field", key)
                .add("field_value", if (isHide) "1" else "0")
                .awaitResult<String>()
                .onSuccess {
                    // any key other than the listed ones is stored under the vip key
                    when (key) {
                        "wealth" -> SPStaticUtils.put(UserStore.hideWealthKey, if (isHide) 1 else 0)
                        "charm" -> SPStaticUtils.put(UserStore.hideCharmKey, if (isHide) 1 else 0)
                        "speedVideoQuickConnect" -> SPStaticUtils.put(UserStore.hideSpeedVideoQuickConnectKey, if (isHide) 1 else 0)
                        else -> SPStaticUtils.put(UserStore.hideVipKey, if (isHide) 1 else 0)
                    }
                }
                .onFailure { e ->
                    // The switch goes back, as the server kept the setting.
                    when (key) {
                        "wealth" -> binding.switch1
                        "charm" -> binding.switch2
                        "speedVideoQuickConnect" -> binding.switch5
                        else -> binding.switch3
                    }.let { it.isChecked = !it.isChecked }
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
                }
        }
    }

    /**
     * Sends a JSON object with the single pair under "fields". On success the value goes through
     * Integer.valueOf and is stored under closeLocationKey whatever key was passed, so it must be
     * numeric. On failure switch4 is reset from that stored value rather than toggled.
     */
    fun updateInfo(key: String, value: String) {
        lifecycleScope.launch {
            val json = hashMapOf(key to value)
            RxHttpFactory.post("UpdateUserInfo")
                .add("fields", GsonUtils.toJson(json))
                .awaitResult<String>()
                .onSuccess {
                    SPStaticUtils.put(UserStore.closeLocationKey, Integer.valueOf(value))
                }
                .onFailure { e ->
                    binding.switch4.isChecked = SPStaticUtils.getInt(UserStore.closeLocationKey, 0) == 0
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
                    WaitDialog.dismiss()
                }
        }
    }
}
