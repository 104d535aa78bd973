/*
 * Shows an account-cancellation notice whose agree button stays disabled while an RxTimer counts
 * down from 15, with each tick updating the button label. When the count reaches zero the timer is
 * cancelled and the button is enabled. Tapping the button closes this screen and routes to the
 * cancellation-reason screen.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import app.util.AppRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityLoginoutTipBinding
import com.zeus.stallion.vest.utils.RxTimer
import ui.base.BaseActivity

@Route(path = "/mine/LoginOutTipActivity")
class LoginOutTipActivity : BaseActivity<ActivityLoginoutTipBinding>() {
    private var timer: RxTimer? = null
    /**
     * This is decremented before it is checked, so the first tick shows 14s and the fifteenth tick
     * reaches 0 and enables the button.
     */
    var countdown = 15

    override fun getLayout(): Int {
        return R.layout.activity_loginout_tip
    }

    override fun initView() {
        setCenterTitle("注销账号")
        binding.btnAgree.setOnClickListener(View.OnClickListener {
            onAgreeClick(
                it
            )
        })
        timer = RxTimer()
        timer?.startTimer(1000, object : RxTimer.TickListener {
            override fun onTick(number: Long) {
                countdown--
                if (countdown == 0) {
                    // The check is an exact match with zero, so the timer is cancelled here to
                    // stop further ticks from taking the count negative.
                    timer?.cancel()
                    binding.btnAgree.text = "我同意"
                    binding.btnAgree.isEnabled = true
                    binding.btnAgree.setBackgroundResource(R.drawable.select_login_btn)
                } else {
                    binding.btnAgree.text = "我同意（${countdown}s）"
                    binding.btnAgree.isEnabled = false
                    binding.btnAgree.setBackgroundResource(R.drawable.shape_dddddd_24)
                }
            }
        })
    }

    private fun onAgreeClick(view: View) {
        finish()
        AppRouter.toLoginOutReason()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also cancels the timer when the screen closes before the countdown ends, so no tick
        // touches the binding afterwards.
        timer?.cancel()
    }
}
