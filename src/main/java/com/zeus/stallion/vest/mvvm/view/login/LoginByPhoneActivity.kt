/*
 * Runs a phone-number login screen. Two text watchers keep the clear icon and the login button in
 * step with the typed phone number and SMS code, and the click handlers pass the trimmed values to
 * LoginByPhoneViewModel. The view model's loading state shows or hides a progress dialog. Its
 * codeSent flag starts an RxTimer that turns the get-code button into a disabled 60-step resend
 * countdown. While codeSent is true, a back press resets it instead of leaving, and the timer is
 * stopped when the countdown ends and in onDestroy.
 */
package com.zeus.stallion.vest.mvvm.view.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityLoginByPhoneBinding
import com.zeus.stallion.vest.mvvm.viewmodel.LoginByPhoneViewModel
import com.zeus.stallion.vest.utils.RxTimer
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.ErrorUtils

@Route(path = "/login/LoginByPhoneActivity")
class LoginByPhoneActivity : BaseActivity<ActivityLoginByPhoneBinding>() {

    /**
     * Koin resolves this lazily, so the view model is first created when initView reaches it.
     */
    private val viewModel by viewModel<LoginByPhoneViewModel>()

    /**
     * Created in initView; nullable so the tick callback and onDestroy can stop it with safe
     * calls.
     */
    private var countdownTimer: RxTimer? = null

    //邀请码
    @JvmField
    @Autowired(name = "inviteCode")
    var inviteCode: String = ""


    /**
     * The timer is created before the observers because the codeSent observer starts it.
     */
    override fun initView() {
        countdownTimer = RxTimer()
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The clear icon is shown only while the phone field holds text.
                if (s.isNotEmpty()) {
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.ivClear.visibility = View.GONE
                }
                // Every phone edit rechecks both fields, so the login button can be disabled again
                // as well as enabled.
                updateLoginButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        })

        binding.ivClear.setOnClickListener {
            binding.ivClear.visibility = View.GONE
            binding.editPhone.setText("")
        }


        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateLoginButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        })

        binding.tvGetCode.setOnClickListener {
            val phone = getTrimmedPhone()
            // Only the trimmed length is checked, so a 10-character entry shows the toast and no
            // request is made.
            if (phone.length == 11) {
                viewModel.sendSmsCode(phone)
            } else {
                ErrorUtils.showShortToast("请输入正确的手机号码")
            }
        }

        binding.tvLogin.setOnClickListener {
            // inviteCode stays empty unless the router injected one.
            viewModel.login(this, 1, getTrimmedPhone(), getTrimmedCode(), inviteCode)
        }

        viewModel.getLoadingState().observe(this) { loading: Boolean ->
            if (loading) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }

        viewModel.codeSent.observe(this) { codeSent: Boolean ->
            if (codeSent) {
                // For a tick number n below 60 the button shows 60 - n, so n = 15 reads (45s). At
                // 60 the button is re-enabled and the timer stopped.
                countdownTimer?.start(1000, object : RxTimer.TickListener {
                    override fun onTick(number: Long) {
                        if (number < 60) {
                            binding.tvGetCode.isEnabled = false
                            SpanUtils.with(binding.tvGetCode)
                                .append(getString(R.string.text_resend))
                                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                                .append("(${60 - number}s)")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                                .create()
                        } else {
                            SpanUtils.with(binding.tvGetCode)
                                .append(getString(R.string.text_resend))
                                .setForegroundColor(ColorUtils.getColor(R.color.color_ED2424))
                                .create()
                            binding.tvGetCode.isEnabled = true
                            countdownTimer?.stop()
                        }
                    }
                })
            }
        }
    }

    override fun onBackPressedSupport() {
        // A null value counts as false, so the back press falls through to normal handling.
        if (viewModel.codeSent.value ?: false) {
            viewModel.codeSent.value = false
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so no further ticks reach the tick callback after the activity is
        // destroyed.
        countdownTimer?.stop()
    }

    override fun getLayout(): Int = R.layout.activity_login_by_phone

    private fun updateLoginButton() {
        // Both lengths must match exactly (11 for the phone, 4 for the code); any other length
        // disables login.
        if (getTrimmedPhone().length == 11 && getTrimmedCode().length == 4) {
            binding.tvLogin.isEnabled = true
        } else {
            binding.tvLogin.isEnabled = false
        }
    }

    private fun getTrimmedPhone(): String {
        // The predicate strips leading and trailing spaces and control characters (everything up
        // to ' '), which differs from Kotlin's default whitespace trim.
        return binding.editPhone.text.toString().trim { it <= ' ' }
    }

    private fun getTrimmedCode(): String {
        return binding.editCode.text.toString().trim { it <= ' ' }
    }

}
