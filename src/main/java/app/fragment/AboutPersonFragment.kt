/*
 * Renders a read-only "about me" profile page, all in initView, from one HomePageData read from
 * the fragment arguments. The language and label strings are split into lists for two adapters,
 * and each section is hidden when its string is empty. Fixed fields become prefixed texts with
 * fallback wording. Three verification flags each drive a row's text, color, selected state and
 * background. Four counselor integers are turned into durations and a missed-call percentage.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import app.util.ApiUtils
import app.util.UserStore
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentAboutPersonBinding
import com.zeus.stallion.vest.mvvm.model.HomePageData
import com.zeus.stallion.vest.mvvm.view.adapter.UserLabelAdapter
import com.zeus.stallion.vest.mvvm.view.adapter.UserLangAdapter
import ui.base.BaseFragment

/**
 *    desc  我-关于我
 */
class AboutPersonFragment : BaseFragment<FragmentAboutPersonBinding>() {

    companion object {
        /**
         * The data is kept in the arguments, where a fragment that the system restores keeps it,
         * and every read below uses a safe call, so a null argument renders the default texts
         * rather than failing.
         */
        fun newInstance(homePageData: HomePageData?): AboutPersonFragment {
            val fragment = AboutPersonFragment()
            fragment.arguments = Bundle().apply { putSerializable("data", homePageData) }
            return fragment
        }
    }

    /**
     * The getter reads the arguments again on every access and keeps no cached field, so each
     * homePageData use below goes back to the Bundle.
     */
    @Suppress("DEPRECATION")
    private val homePageData: HomePageData? get() = arguments?.getSerializable("data") as HomePageData?


    override fun getLayout(): Int = R.layout.fragment_about_person

    override fun initView() {

        val langAdapter = UserLangAdapter()
        binding.langRecycleView.adapter = langAdapter
        // A null or empty Langs string hides the whole language block, so the adapter is only
        // filled when there is something to split.
        if (ObjectUtils.isNotEmpty(homePageData?.Langs)) {
            binding.clLang.visibility = View.VISIBLE
            langAdapter.setNewInstance(ApiUtils.splitToList(homePageData?.Langs).toMutableList())
        } else {
            binding.clLang.visibility = View.GONE
        }

        val labelAdapter = UserLabelAdapter()
        binding.labelRecycleView.adapter = labelAdapter
        if (ObjectUtils.isNotEmpty(homePageData?.Labels)) {
            binding.clLabel.visibility = View.VISIBLE
            // Only Sex "2" picks the specialty title. Any other value, null included, shows the
            // interest-tags title.
            binding.tvLabel.text =
                getString(if (homePageData?.Sex == "2") R.string.text_personal_specialty else R.string.text_interest_tags)
            labelAdapter.setNewInstance(ApiUtils.splitToList(homePageData?.Labels).toMutableList())
        } else {
            binding.clLabel.visibility = View.GONE
        }
        binding.tvUid.text = "ID：${homePageData?.uid}"
        // Only Sex "1" gives the man text, so null or any other code falls through to the woman
        // text.
        binding.tvGender.text =
            "性别：${getString(if (homePageData?.Sex == "1") R.string.text_man else R.string.text_woman)}"
        // A null or "0" height shows the incomplete text. Any other value is shown with a cm
        // suffix, for example "170" becomes "170cm".
        binding.tvHeight.text = "身高：${if (homePageData?.Height == null || homePageData?.Height == "0") getString(
            R.string.text_incomplete
        ) else "${homePageData?.Height}cm"}"
        // Codes "1" to "3" map to fixed wording, and every other value, null included, shows the
        // secrecy text.
        binding.tvMarried.text = "婚姻状况：" + when (homePageData?.MaritalStatus) {
            "1" -> "单身"
            "2" -> "恋爱中"
            "3" -> "已婚"
            else -> getString(R.string.text_secrecy)
        }
        binding.tvSign.text = if (ObjectUtils.isNotEmpty(homePageData?.Desc))
            homePageData?.Desc.toString()
        else
            getString(R.string.no_introduce)

        // A flag counts as verified only when it is exactly 1. The same test drives the text and
        // color here, the selected state and the background further down.
        binding.tvRealHuman.text = if (homePageData?.HumanStatus == 1) {
            "真人已认证"
        } else {
            "真人未认证"
        }
        binding.tvRealHuman.setTextColor(if (homePageData?.HumanStatus == 1) ColorUtils.getColor(R.color.color_262626) else ColorUtils.getColor(
            R.color.color_5B5B5B
        ))
        binding.tvRealName.text = if (homePageData?.IDStatus == 1) {
            "实名已认证"
        } else {
            "实名未认证"
        }
        binding.tvRealName.setTextColor(if (homePageData?.IDStatus == 1) ColorUtils.getColor(R.color.color_262626) else ColorUtils.getColor(
            R.color.color_5B5B5B
        ))
        binding.tvRealPhone.text = if (homePageData?.BindPhone == 1) {
            "手机已认证"
        } else {
            "手机未认证"
        }
        binding.tvRealPhone.setTextColor(if (homePageData?.BindPhone == 1) ColorUtils.getColor(R.color.color_262626) else ColorUtils.getColor(
            R.color.color_5B5B5B
        ))

        binding.ivHuman.isSelected = homePageData?.HumanStatus == 1
        binding.ivRealName.isSelected = homePageData?.IDStatus == 1
        binding.ivRealPhone.isSelected = homePageData?.BindPhone == 1
        binding.ivHuman.setBackgroundResource(if (homePageData?.HumanStatus == 1) R.drawable.shape_e6ecff_14 else R.drawable.shape_e8e8e8_14)
        binding.ivRealName.setBackgroundResource(if (homePageData?.IDStatus == 1) R.drawable.shape_ffe5ec_14 else R.drawable.shape_e8e8e8_14)
        binding.ivRealPhone.setBackgroundResource(if (homePageData?.BindPhone == 1) R.drawable.shape_ffeadf_14 else R.drawable.shape_e8e8e8_14)

        // The group is hidden only for a status of exactly 0, so a null status still shows it.
        if (homePageData?.counselor_status == 0) {
            binding.groupCounselor.visibility = View.GONE
        } else {
            binding.groupCounselor.visibility = View.VISIBLE

            // A missing key reads as 0. The values a and b are used as minutes, c as a divisor,
            // and d as a count added to c.
            val a =
                UserStore.getIntOrDefault(homePageData?.counselor_data, "a", 0)
            val b =
                UserStore.getIntOrDefault(homePageData?.counselor_data, "b", 0)
            val c =
                UserStore.getIntOrDefault(homePageData?.counselor_data, "c", 0)
            val d =
                UserStore.getIntOrDefault(homePageData?.counselor_data, "d", 0)
            // SpanUtils applies the color to the segment appended last, so only the value is
            // tinted, not the label. For a=135 the value is "2小时15分钟", and any a below 60 shows
            // the under-an-hour text.
            SpanUtils.with(binding.tvTotalCallDuration)
                .append("接通时长：").append(if (a < 60) "不足一小时" else "${a / 60}小时${a % 60}分钟")
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333)).create()

            SpanUtils.with(binding.tvLast7CallDuration).append("近7天接通时长：")
                .append(if (b < 60) "不足一小时" else "${b / 60}小时${b % 60}分钟")
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333)).create()

            // Integer division of the total by c, for example a=135 and c=4 gives 33分钟. The c == 0
            // branch avoids dividing by zero.
            SpanUtils.with(binding.tvAverageCallDuration)
                .append("平均接通时长：")
                .append(if (c == 0) "不足一分钟" else "${a / c}分钟")
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .create()

            // The rate is d/(c+d)*100, so c=3 and d=1 gives 25 before formatDecimal2. When both
            // are 0 it shows 0%.
            SpanUtils.with(binding.tvLeakageRate)
                .append("漏接率：").append("${if ((c + d) == 0) 0 else ApiUtils.formatDecimal2(d.toDouble() / (c + d) * 100)}%")
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333)).create()
        }
    }
}
