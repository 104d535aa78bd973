/*
 * Shows the status of three checks (phone binding, real-name and real-person) and sends taps on
 * each row to its flow. initUI reads three integer status flags from SharedPreferences through
 * SPStaticUtils under UserStore keys. It restyles each row and sets the clickable flags that
 * onClick later checks, so those flags are the state the two methods share. initView draws from
 * the cached flags first. Each onResume then fetches the user info, saves it through UserStore and
 * runs initUI again, so the rows are redrawn when the user comes back from a flow.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityCertificationCenterBinding
import com.zeus.stallion.vest.mvvm.model.UserData

import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import ui.base.BaseActivity

import app.ui.PermissionRequester

import app.util.ApiUtils
import app.util.AppRouter
import app.util.ErrorUtils
import app.util.UserStore

import app.config.UrlConfig

import network.RxHttpExecutor
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp

@Route(path = "/mine/CertificationCenterActivity")
class CertificationCenterActivity : BaseActivity<ActivityCertificationCenterBinding>() {

    override fun getLayout(): Int = R.layout.activity_certification_center

    /**
     * Status codes default to 0 when the key is missing. For phone and name, only 1 counts as
     * done, and any other value shows the go-authenticate state.
     */
    private var nameStatus = 0
    private var manStatus = 0
    /**
     * Only initUI sets these flags. They start false, and onClick reads them to decide whether a
     * tap does anything.
     */
    private var nameClickable = false
    private var manClickable = false
    private var phoneClickable = false
    private var phoneStatus = 0

    private fun initUI() {
        nameStatus = SPStaticUtils.getInt(
            UserStore.idStatusKey, 0
        )
        manStatus = SPStaticUtils.getInt(
            UserStore.humanStatusKey, 0
        )
        phoneStatus = SPStaticUtils.getInt(
            UserStore.bindPhoneKey, 0
        )
        // A phone status of 1 greys the text, hides the arrow and the award badge, and blocks
        // taps.
        if (phoneStatus == 1) {
            mBinding.run {
                phoneClickable = false
                tvPhoneStatue.setTextColor(ColorUtils.getColor(R.color.color_999999))
                tvPhoneStatue.text = getString(R.string.text_certified)
                ivPhoneNext.visibility = View.GONE
                ivAward.visibility = View.GONE
                ivPhone.setImageResource(R.mipmap.ic_cerfi_phone)
            }
        }else{
            mBinding.run {
                phoneClickable = true
                tvPhoneStatue.setTextColor(ColorUtils.getColor(R.color.color_CA75FF))
                tvPhoneStatue.text = getString(R.string.go_authenticate)
                ivPhoneNext.visibility = View.VISIBLE
                ivAward.visibility = View.VISIBLE
                ivPhone.setImageResource(R.mipmap.ic_cerfi_phone_enble)
            }
        }
        if (nameStatus == 1) {
            mBinding.run {
                nameClickable = false
                tvNameStatue.setTextColor(ColorUtils.getColor(R.color.color_999999))
                tvNameStatue.text = getString(R.string.text_certified)
                ivNameNext.visibility = View.GONE
                ivShiming.setImageResource(R.mipmap.ic_cerfi_shiming)
            }
        } else {
            mBinding.run {
                nameClickable = true
                tvNameStatue.setTextColor(ColorUtils.getColor(R.color.color_CA75FF))
                tvNameStatue.text = getString(R.string.go_authenticate)
                ivNameNext.visibility = View.VISIBLE
                ivShiming.setImageResource(R.mipmap.ic_cerfi_shiming_enble)
            }
        }
        // Real-person status: 0 or 3 opens the flow, 1 is certified and 2 is under review (red
        // text, no arrow, no tap). Any other value matches no branch, so the row keeps its earlier
        // look and manClickable keeps its earlier value.
        when (manStatus) {
            0, 3 -> {
                mBinding.run {
                    tvManStatue.setTextColor(ColorUtils.getColor(R.color.color_CA75FF))
                    tvManStatue.text = getString(R.string.go_authenticate)
                    manClickable = true
                    ivManNext.visibility = View.VISIBLE
                    ivZhenren.setImageResource(R.mipmap.ic_cerfi_zhenren_enble)
                }
            }

            1 -> {
                mBinding.run {
                    manClickable = false
                    tvManStatue.setTextColor(ColorUtils.getColor(R.color.color_999999))
                    tvManStatue.text = getString(R.string.text_certified)
                    ivManNext.visibility = View.GONE
                    ivZhenren.setImageResource(R.mipmap.ic_cerfi_zhenren)
                }
            }

            2 -> {
                mBinding.run {
                    manClickable = false
                    tvManStatue.setTextColor(ColorUtils.getColor(R.color.color_FB5D4B))
                    tvManStatue.text = getString(R.string.in_review)
                    ivManNext.visibility = View.GONE
                    ivZhenren.setImageResource(R.mipmap.ic_cerfi_zhenren_enble)
                }
            }
        }
    }

    override fun initView() {
        mBinding.run {
            setCenterTitle("认证")
            constraintLayout1.setOnClickListener(this@CertificationCenterActivity)
            constraintLayout2.setOnClickListener(this@CertificationCenterActivity)
            constraintLayout3.setOnClickListener(this@CertificationCenterActivity)
        }
        // Runs after the listeners are attached, so the first draw uses the cached flags before
        // the refresh in onResume.
        initUI()
    }

    /**
     * The opt-in is needed because typeOf<UserData>().javaType is an experimental standard-library
     * API. The parser uses it to get the full reflective type of UserData.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun onResume() {
        super.onResume()

        // Reload the user info and redraw the certification states on success; failures are ignored
        lifecycleScope.launch {
            // Builds the GetUserInfo request with the profile field list, plus a parser that
            // unwraps the response body into UserData.
            val userAwait = RxHttpExecutor.toAwait<UserData>(
                RxHttpFactory.newRequest("GetUserInfo")
                    .addParam("fileds", ApiUtils.USER_PROFILE_FIELDS),
                BaseRxHttp.wrapResponseParser<UserData>(typeOf<UserData>().javaType)
            )
            // The coroutine is tied to lifecycleScope, so it ends with the activity. Because
            // onResume runs on every return, one request is made per resume.
            runCatching {
                userAwait.await()
            }.onSuccess { data ->
                UserStore.saveUserData(data)
                initUI()
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.constraint_layout1 -> {
                // Opens phone binding only while the phone status is not 1.
                if (phoneClickable) AppRouter.toBindPhone()
            }

            R.id.constraint_layout2 -> {
                // Real-name verification first asks for media and camera permissions. The face
                // page opens only if they are granted, and a denial does nothing.
                if (nameClickable) PermissionRequester.requestMediaAndCamera(
                    this, object : PermissionRequester.PermissionCallback {
                        override fun onPermissionGranted() {
                            AppRouter.toH5(UrlConfig.faceH5Url)
                        }

                        override fun onPermissionDenied() {
                        }
                    }
                )
            }

            R.id.constraint_layout3 -> {
                // nameClickable is true when real-name is not yet done, so real-person is blocked
                // until then. Example: nameStatus 1 and manStatus 0 give nameClickable false and
                // manClickable true, which opens the head-check screen.
                if (nameClickable) {
                    ErrorUtils.showShortToast("请先完成实名认证")
                    return
                }
                if (manClickable) AppRouter.toCertainHead()
            }
        }
    }
}
