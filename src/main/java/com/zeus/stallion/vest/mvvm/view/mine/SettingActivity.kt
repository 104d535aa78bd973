/*
 * Builds the settings screen, which shows the app name, version, cache size and a recommendation
 * switch, and hides the fee group for male users. Each tapped row opens another screen, a system
 * settings page or a view-model action. Account cancellation state comes from the view model's
 * userData, which onResume reloads on every return to the screen. The observer in initView then
 * shows or hides the logoff-time label, and the logoff and cancel-logoff click branches read the
 * same latest value. Logout reaches the view model only after the user confirms the dialog.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.provider.Settings
import android.view.View
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivitySettingBinding
import com.zeus.stallion.vest.mvvm.viewmodel.SettingViewModel
import com.zeus.stallion.vest.utils.DialogUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.AppLog
import app.util.AppRouter
import app.util.AppState
import app.util.CacheUtil
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.UserStore

@Route(path = "/mine/SettingActivity")
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * Koin supplies this view model lazily on first access, scoped to this activity.
     */
    private val viewModel by viewModel<SettingViewModel>()

    override fun initView() {
        setCenterTitle("设置")

        if (AppState.isMale()) {
            binding.groupFee.visibility = View.GONE
        } else {
            binding.groupFee.visibility = View.VISIBLE
        }

        binding.tvAbout.text = "关于" + AppUtils.getAppName()
        binding.tvVersion.text = "当前版本:" + AppUtils.getAppVersionName()
        // Measuring the cache may throw. On failure the label keeps its layout text and the error
        // is only logged.
        try {
            val size = CacheUtil.getTotalCacheSize(this)
            binding.tvCache.text = size
        } catch (e: Exception) {
            AppLog.error("异常：" + e.message)
        }

        //推荐开关
        binding.switchRecommend.isChecked = UserStore.canRecommend()
        binding.switchRecommend.setOnCheckedChangeListener { view, bool ->
            if (!view.isPressed) {//代码调用switch图标变化的时候需要拦截进入该方法
                return@setOnCheckedChangeListener
            }
            UserStore.setCanRecommend(bool)
        }

        viewModel.userData.observe(this) {
            // A logoff_time of 0 means no cancellation is pending. The cancel label is blanked but
            // stays clickable, which is why its click branch checks again.
            if (it.logoff_time == 0L) {
                binding.tvCancelLogoff.text = ""
                binding.tvLogoffTime.visibility = View.GONE
            } else {
                binding.tvCancelLogoff.text = "取消注销账号"
                binding.tvLogoffTime.text =
                    "注销时间：" + ErrorUtils.formatTimestamp(it.logoff_time)
                binding.tvLogoffTime.visibility = View.VISIBLE
            }

        }

        // The activity is the listener for every row, and onClick dispatches by view id.
        binding.tvYoung.setOnClickListener(this)
        binding.tvFee.setOnClickListener(this)
        binding.tvFace.setOnClickListener(this)
        binding.constraintMessageSet.setOnClickListener(this)
        binding.constraintLayout4.setOnClickListener(this)
        binding.tvCancelLogoff.setOnClickListener(this)
        binding.constraintClear.setOnClickListener(this)
        binding.constraintBlackList.setOnClickListener(this)
        binding.constraintAppSet.setOnClickListener(this)
        binding.constraintVersionSet.setOnClickListener(this)
        binding.aboutUs.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)
        binding.clPrivacySetting.setOnClickListener(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_setting
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_logout -> {
                DialogUtil.showTowVerticalCommonDialog(
                    content = "您确定退出登录吗？",
                    listener = object : ConfirmListener {
                        override fun sure() {
                            viewModel.logout4()
                        }

                        override fun cancel() {
                        }
                    })
            }
            R.id.tv_cancel_logoff -> {
                // Does nothing before userData has loaded, or when no cancellation is pending and
                // the label is blank.
                val logoffTime = viewModel.userData.value
                if (logoffTime != null && logoffTime.logoff_time != 0L) {
                    viewModel.cancelLogoff()
                }
            }
            R.id.tv_young -> {
                AppRouter.toAgent()
            }
            R.id.tv_fee -> {
                if(AppState.isMale()){
                    AppRouter.toMaleFeeSetting()
                }else{
                    AppRouter.toChargeSetting()
                }
                
            }
            R.id.tv_face -> {
                AppRouter.toFaceBeauty()
            }
            R.id.constraint_clear -> {
                //清理缓存
                CacheUtil.clearCache(this)
                // The label is set directly instead of measuring the cache again.
                binding.tvCache.text = "0M"
            }
            R.id.about_us -> {
                AppRouter.toAboutUs()
            }
            R.id.constraint_app_set -> {
                // Opens the system app-details page for this package, where the user can manage
                // permissions.
                val localIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", packageName, null))
                localIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                startActivity(localIntent)
            }
            R.id.constraint_version_set -> {//版本检查
                viewModel.checkVersion(this)
            }
            R.id.constraint_black_list -> {//黑名单
                AppRouter.toBlackList()
            }
            R.id.constraint_layout4 -> {//注销账号
                // Returns silently if user data has not loaded yet.
                val userInfo = viewModel.userData.value ?: return
                // For example, logoff_cnt 2 shows the repeat warning, and confirming it goes to
                // the logoff tip screen. logoff_cnt 1 with logoff_time 0 goes straight to the tip.
                // logoff_cnt 1 with a pending logoff_time does nothing.
                if (userInfo.logoff_cnt >= 2) {
                    DialogUtil.showTowVerticalCommonDialog(
                        content = "本月您已提交两次注销申请，若再次进行注销，系统将直接对您的账号进行注销！",
                        listener = LogoffConfirmListener())
                } else if (userInfo.logoff_time == 0L) {
                    AppRouter.toLoginOutTip()
                }
            }
            R.id.constraint_message_set -> {//消息通知
                AppRouter.toNoticeSetting()
            }
            R.id.cl_privacy_setting -> {//隐私设置
                AppRouter.toPrivacySetting()
            }
        }
    }

    /**
     * Reloading here keeps the logoff status current after the user returns from the logoff
     * screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadUserData()
    }

    /**
     * Confirm handler for the repeat-logoff warning, where cancelling just closes the dialog.
     */
    class LogoffConfirmListener : ConfirmListener {
        override fun sure() {
            AppRouter.toLoginOutTip()
        }

        override fun cancel() {

        }
    }

}
