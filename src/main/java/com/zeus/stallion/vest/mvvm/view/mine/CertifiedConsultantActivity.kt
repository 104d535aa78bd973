/*
 * Shows a user's progress toward applying as a certified companion and lets them submit the
 * application. onResume reloads the stored user data and four integer status flags from
 * preferences, and refreshUi turns them into row labels, colours, arrows and the need flags.
 * onClick reads those need flags to either open a follow-up screen or show a toast. The apply
 * button needs the agreement text to be toggled to selected first, then applyCounselor posts the
 * request in the lifecycle scope and locks the rows on success.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityCertifiedConsultantBinding
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.utils.DialogUtil
import app.config.UrlConfig
import network.RxHttpExecutor
import rxhttp.awaitResult
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import app.user.UserSession
import app.util.AesCipher
import app.util.AppRouter
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.UserStore

/**
 * ARouter registers this activity under this path, so routing calls that use the same string open
 * it.
 */
@Route(path = "/mine/CertifiedConsultantActivity")
class CertifiedConsultantActivity : BaseActivity<ActivityCertifiedConsultantBinding>() {

    /**
     * Snapshot from UserStore taken on each resume. When it is null, the profile row is not
     * updated at all.
     */
    private var userData: UserData? = null
    /**
     * Percentage recomputed from userData inside refreshUi. It ranges from 0 to 100 in steps of 5.
     */
    private var profileCompletion = 0
    /**
     * Set by refreshUi and read by onClick and by the apply-enable check. It stays false when
     * userData is null, because that branch is skipped.
     */
    private var needCompleteInfo = false
    private var needBindPhone = false
    private var needAuthenticate = false
    /**
     * Values 0 and 3 mean the check still has to be done, 2 shows as in review, and 1 counts as
     * done. Any other value leaves this row and needAuthenticate as they were.
     */
    private var authStatus = 0
    private var phoneBindStatus = 0
    private var reviewStatus = 0
    /**
     * Value 0 is the only state that lets the apply button enable, and 1 locks every row.
     */
    private var applyStatus = 0

    /**
     * Values are re-read on every resume, so changes stored while another screen was in front
     * appear on return.
     */
    override fun onResume() {
        super.onResume()
        userData = UserStore.getUserData()
        authStatus = com.blankj.utilcode.util.SPStaticUtils.getInt(UserStore.humanStatusKey, 0)
        phoneBindStatus = com.blankj.utilcode.util.SPStaticUtils.getInt(UserStore.bindPhoneKey, 0)
        reviewStatus = com.blankj.utilcode.util.SPStaticUtils.getInt(UserStore.counselorStatusKey, 0)
        applyStatus = com.blankj.utilcode.util.SPStaticUtils.getInt(UserStore.counselorVerifyKey, 0)
        refreshUi()
    }

    override fun getLayout(): Int {
        return R.layout.activity_certified_consultant
    }

    /**
     * The activity is the click listener, so every click on these views ends up in onClick, which
     * dispatches by view id.
     */
    override fun initView() {
        setCenterTitle("陪伴师认证")
        binding.tvApply.setOnClickListener(this)
        binding.tvInfoStatue.setOnClickListener(this)
        binding.tvBindPhoneStatue.setOnClickListener(this)
        binding.tvZhenrenStatue.setOnClickListener(this)
        binding.tvAgree.setOnClickListener(this)
    }

    private fun refreshUi() {
        // A reviewStatus of 1 shows only the success tip and skips all the row logic below.
        if (reviewStatus == 1) {
            binding.tvSuccessTip.visibility = View.VISIBLE
            binding.groupApply.visibility = View.GONE
            binding.tvAgree.visibility = View.GONE
        } else {
            binding.tvSuccessTip.visibility = View.GONE
            binding.groupApply.visibility = View.VISIBLE

            userData?.let { data ->
                // Each filled-in profile field adds its weight to the completion percentage
                profileCompletion = 0
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(data.cover)) profileCompletion += 25
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(data.audioDesc) && data.audioDesc_verst == 0) {
                    profileCompletion += 25
                }
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(data.desc) && data.desc_verst == 0) {
                    profileCompletion += 25
                }
                if (data.name_verst == 0) profileCompletion += 5
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(data.maritalStatus)) profileCompletion += 5
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(data.height) && data.height != "0") {
                    profileCompletion += 5
                }
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(data.cityName)) profileCompletion += 5
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(data.homeCity)) profileCompletion += 5

                SpanUtils.with(binding.tvInfoTitle)
                    .append("当前资料完成度").append("($profileCompletion%)")
                    .setForegroundColor(
                        if (profileCompletion == 100) com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999999)
                        else com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_CA75FF)
                    )
                    .create()

                if (profileCompletion == 100) {
                    needCompleteInfo = false
                    binding.tvInfoStatue.setTextColor(
                        com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999999)
                    )
                    binding.tvInfoStatue.setText(getString(R.string.has_done))
                    binding.ivInfoNext.visibility = View.INVISIBLE
                } else {
                    needCompleteInfo = true
                    binding.tvInfoStatue.setTextColor(
                        com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_CA75FF)
                    )
                    binding.tvInfoStatue.setText(getString(R.string.go_done))
                    binding.ivInfoNext.visibility = View.VISIBLE
                }
            }

            // The need flags set here and below feed the enable expression on the apply button
            // further down.
            if (phoneBindStatus == 1) {
                needBindPhone = false
                binding.tvBindPhoneStatue.setTextColor(
                    com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999999)
                )
                binding.tvBindPhoneStatue.setText("已绑定")
                binding.ivBindPhoneNext.visibility = View.INVISIBLE
            } else {
                needBindPhone = true
                binding.tvBindPhoneStatue.setTextColor(
                    com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_CA75FF)
                )
                binding.tvBindPhoneStatue.setText(getString(R.string.go_bind))
                binding.ivBindPhoneNext.visibility = View.VISIBLE
            }

            when (authStatus) {
                3, 0 -> {
                    needAuthenticate = true
                    binding.tvZhenrenStatue.setTextColor(
                        com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_CA75FF)
                    )
                    binding.tvZhenrenStatue.setText(getString(R.string.go_authenticate))
                    binding.ivZhenrenNext.visibility = View.VISIBLE
                }

                2 -> {
                    needAuthenticate = false
                    binding.tvZhenrenStatue.setTextColor(
                        com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_FB5D4B)
                    )
                    binding.tvZhenrenStatue.setText(getString(R.string.in_review))
                    binding.ivZhenrenNext.visibility = View.INVISIBLE
                }

                1 -> {
                    needAuthenticate = false
                    binding.tvZhenrenStatue.setTextColor(
                        com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999999)
                    )
                    binding.tvZhenrenStatue.setText(getString(R.string.text_certified))
                    binding.ivZhenrenNext.visibility = View.INVISIBLE
                }
            }

            binding.tvApply.text = if (applyStatus == 1) "已提交申请审核中…" else "申请陪伴师"
            // All four conditions must hold together. For example, a profile at 95% keeps the
            // button disabled even when the phone is bound and authStatus is 1.
            binding.tvApply.isEnabled = applyStatus == 0 &&
                !needCompleteInfo &&
                !needBindPhone &&
                authStatus == 1

            SpanUtils.with(binding.tvAgree)
                .append("阅读并同意").append("《陪伴师协议》")
                .setForegroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_0093FF))
                .setClickSpan(AgreementClickSpan())
                .create()

            // This must run after isEnabled is assigned, because the agreement line is shown only
            // while applying is possible.
            binding.tvAgree.visibility = if (binding.tvApply.isEnabled) View.VISIBLE else View.GONE

            // This also disables the three row views and the agreement text, so no follow-up
            // screen opens while a submission is pending.
            if (applyStatus == 1) {
                binding.tvApply.isEnabled = false
                binding.tvInfoStatue.isEnabled = false
                binding.tvBindPhoneStatue.isEnabled = false
                binding.tvZhenrenStatue.isEnabled = false
                binding.tvAgree.isEnabled = false
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_apply -> {
                // The agreement text's selected state acts as the consent checkbox. It is toggled
                // in the tv_agree branch below.
                if (!binding.tvAgree.isSelected) {
                    ErrorUtils.showShortToast("请先阅读并同意《陪伴师协议》")
                    return
                }
                applyCounselor()
            }

            R.id.tvInfoStatue -> {
                if (needCompleteInfo) {
                    AppRouter.toEditUserInfo()
                } else {
                    ErrorUtils.showShortToast("您已完成资料设置")
                }
            }

            R.id.tvBindPhoneStatue -> {
                if (needBindPhone) {
                    AppRouter.toBindPhone()
                } else {
                    val encryptedPhone = com.blankj.utilcode.util.SPStaticUtils.getString(UserStore.phone2Key, "")
                    val phone = AesCipher.decodeBase64(encryptedPhone)
                    // Only an 11-character result is masked and shown. For example, 13812345678
                    // becomes 138****5678. Any other length, or null, does nothing.
                    if (phone != null && phone.length == 11) {
                        val displayPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11)
                        DialogUtil.showOneCommonDialog(
                            content = "已绑定手机号为：$displayPhone",
                            listener = PhoneUnbindDialogListener()
                        )
                    }
                }
            }

            R.id.tvZhenrenStatue -> {
                // Identity verification is checked before needAuthenticate, so an unverified user
                // gets the dialog even when the status is already 1 or 2.
                if (!UserSession.isIdVerified()) {
                    DialogUtil.showIDStatusDialog()
                    return
                }
                if (needAuthenticate) {
                    AppRouter.toCertainHead()
                } else {
                    ErrorUtils.showShortToast("您已完成真人认证")
                }
            }

            R.id.tv_agree -> {
                binding.tvAgree.isSelected = !binding.tvAgree.isSelected
            }
        }
    }

    /**
     * The opt-in is required for typeOf(...).javaType, which gives the response parser the String
     * type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun applyCounselor() {
        // lifecycleScope cancels the request if the activity is destroyed. runCatching turns both
        // network errors and getOrThrow failures into onFailure.
        lifecycleScope.launch {
            runCatching {
                RxHttpExecutor.execute(
                    RxHttpFactory.post("SubmitCounselor"),
                    BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
                ).awaitResult().getOrThrow()
            }.onSuccess {
                // This mirrors the applyStatus == 1 state of refreshUi directly on the views. The
                // status fields are not changed here, so the next onResume redraws from stored
                // preferences.
                binding.tvApply.isEnabled = false
                binding.tvApply.text = "已提交申请审核中…"
                binding.tvAgree.visibility = View.GONE
                binding.tvInfoStatue.isEnabled = false
                binding.tvBindPhoneStatue.isEnabled = false
                binding.tvZhenrenStatue.isEnabled = false
                binding.tvAgree.isEnabled = false
            }.onFailure { error ->
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(error))
            }
        }
    }

    /**
     * The click opens the agreement page through AppRouter.
     */
    private class AgreementClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            AppRouter.toH5(UrlConfig.consultUrl)
        }

        /**
         * An empty override stops ClickableSpan applying its default link colour and underline, so
         * the colour set by SpanUtils stays.
         */
        override fun updateDrawState(ds: TextPaint) = Unit
    }

    private class PhoneUnbindDialogListener : ConfirmListener {
        override fun cancel() = Unit

        override fun sure() = Unit
    }
}
