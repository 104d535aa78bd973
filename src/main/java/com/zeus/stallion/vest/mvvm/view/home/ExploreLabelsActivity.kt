/*
 * Lets the user pick spoken languages and profile labels from two checkable lists and sends the
 * choice to the server. initView fills langList and labelList from comma-separated strings in
 * AppState.allLabels, hands each to its LabelAdapter and wires click handlers that toggle an item
 * and undo the toggle when a cap is exceeded. The complete button calls completeLabels, which
 * joins the checked entries, posts them, stores them in SPStaticUtils on success and closes the
 * screen.
 */
package com.zeus.stallion.vest.mvvm.view.home

import androidx.lifecycle.lifecycleScope
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityExploreLabelsBinding
import com.zeus.stallion.vest.mvvm.model.LabelCheckData
import com.zeus.stallion.vest.mvvm.view.adapter.LabelAdapter
import config.ActivityConfig
import http.RxHttpFactory
import kotlinx.coroutines.launch
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import app.util.ApiUtils
import app.util.AppState
import app.util.ErrorUtils
import app.util.UserStore
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@Route(path = "/home/ExploreLabelsActivity")
class ExploreLabelsActivity : BaseActivity<ActivityExploreLabelsBinding>() {

    /**
     * Click handlers read langList and labelList by adapter position, so each list's order must
     * match what was passed to its adapter's setList.
     */
    private var langAdapter: LabelAdapter? = null
    private var labelAdapter: LabelAdapter? = null
    private var langList: MutableList<LabelCheckData> = mutableListOf()
    private var labelList: MutableList<LabelCheckData> = mutableListOf()

    override fun getLayout(): Int = R.layout.activity_explore_labels

    override fun initView() {
        // The layout draws under the status bar (see updateActivityConfig), so the title is pushed
        // down by the bar's height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.tvTitle)

        UserStore.setShowLabelsExplore()

        binding.tvLabelTip.text = if (AppState.isFemale()) {
            "你可以根据自己的兴趣和擅长的内容选择标签，快来完善你的个人资料，去找兴趣相投的朋友吧！"
        } else {
            "你可以根据自己感兴趣的聊天内容选择标签，快来完善你的个人资料，去找兴趣相投的朋友吧！"
        }

        // Counters start at zero because every item is created unchecked; the male interest-tag
        // header takes no count at all.
        binding.tvLangCount.text = getString(R.string.text_choose_langs, 0)
        binding.tvLabel.text =
            if (AppState.isFemale()) getString(R.string.text_personal_specialty)
            else getString(R.string.text_interest_tags)
        binding.tvLabelCount.text =
            if (AppState.isFemale()) getString(
                R.string.text_choose_specialty,
                0
            )
            else getString(R.string.text_choose_interest_tags)

        langAdapter = LabelAdapter().apply { setHighlighted(AppState.isFemale()) }
        // The item is toggled first and the cap checked afterwards. With two languages checked,
        // tapping a third gives a count of 3, so the toggle is undone, the toast shown and the row
        // is not redrawn. Unchecking always lowers the count, so it never trips the cap.
        langAdapter?.setOnItemClickListener { adapter, _, position ->

            langList[position].setChecked(!langList[position].isChecked())

            // At most two languages may be selected; revert the toggle otherwise
            if (countChecked(langList) > 2) {
                langList[position].setChecked(!langList[position].isChecked())
                ErrorUtils.showShortToast(getString(R.string.text_max_langs_2))
            } else {
                adapter.notifyItemChanged(position)
                binding.tvLangCount.text = getString(R.string.text_choose_langs, countChecked(langList))
            }

        }
        binding.recyclerView.adapter = langAdapter

        // If allLabels or langs_label is null, langList stays empty and the language list shows
        // nothing.
        AppState.allLabels?.langs_label?.let {
            val data = ApiUtils.splitToList(it)
            for (i in data.indices) {
                langList.add(LabelCheckData(data[i], false))
            }
        }
        langAdapter?.setList(langList)

        labelAdapter = LabelAdapter().apply { setHighlighted(AppState.isFemale()) }
        labelAdapter?.setOnItemClickListener { adapter, _, position ->

            labelList[position].setChecked(!labelList[position].isChecked())

            // The count includes the item just tapped, so a fifth check gives 5 and is reverted.
            val count = countChecked(labelList)
            // The cap of four and the numeric counter apply only when the user is female.
            // Otherwise any number may be checked and the header text never changes.
            if (AppState.isFemale()) {
                if (count > 4) {
                    labelList[position].setChecked(!labelList[position].isChecked())
                    ErrorUtils.showShortToast(getString(R.string.text_max_label_4))
                } else {
                    adapter.notifyItemChanged(position)
                    binding.tvLabelCount.text = getString(R.string.text_choose_specialty, count)
                }
            } else {
                adapter.notifyItemChanged(position)
                binding.tvLabelCount.text = getString(R.string.text_choose_interest_tags)
            }

        }
        binding.recyclerView2.adapter = labelAdapter

        AppState.allLabels?.all_label?.let {
            val data = ApiUtils.splitToList(it)
            for (i in data.indices) {
                labelList.add(LabelCheckData(data[i], false))
            }
        }

        // Pre-select the default labels when none is checked yet
        if (AppState.isMale() && labelList.firstOrNull { it.isChecked() } == null) {
            // Defaults are matched to labels by exact string equality; a default missing from
            // all_label checks nothing, and a label listed twice gets both copies checked. This
            // runs before setList, so the adapter receives the pre-checked state.
            AppState.allLabels?.default_label?.let {
                val data = ApiUtils.splitToList(it)
                for (i in data.indices) {
                    labelList.forEach { item ->
                        if (item.label == data[i]) item.setChecked(true)
                    }
                }
            }
        }

        labelAdapter?.setList(labelList)

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvComplete.setOnClickListener {
            completeLabels()
        }
    }

    /**
     * The opt-in is required by typeOf<String>().javaType used to build the response parser.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun completeLabels() {
        // Join the checked entries with commas and drop the trailing one
        var labels = ""
        for (label in labelList) if (label.isChecked()) labels += label.label + ","
        // Removes the trailing comma, so "a,b," becomes "a,b"; an empty string is skipped, since
        // cutting one character from it would throw.
        if (ObjectUtils.isNotEmpty(labels)) labels = labels.substring(0, labels.length - 1)
        var langs = ""
        for (label in langList) if (label.isChecked()) langs += label.label + ","
        if (ObjectUtils.isNotEmpty(langs)) langs = langs.substring(0, langs.length - 1)

        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed;
        // runCatching turns a network or parse failure into the onFailure branch instead of a
        // crash.
        lifecycleScope.launch {
            val result = runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.post("UpdateLabelsData")
                        .add("labels", labels)
                        .add("langs", langs),
                    BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
                ).await()
            }
            result.onSuccess {
                // The joined strings are cached locally only after the server accepted them, so a
                // failed request leaves the stored labels and langs unchanged.
                SPStaticUtils.put(UserStore.getLabelsKey(), labels)
                SPStaticUtils.put(UserStore.getLangsKey(), langs)
                finish()
            }
            result.onFailure {
                // On failure the screen stays open with its selections, so the user can tap
                // complete again.
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * Counts checked items by a full scan; an empty list gives 0.
     */
    fun countChecked(list: List<LabelCheckData>): Int {
        var count = 0
        for (item in list) {
            if (item.isChecked()) count++
        }
        return count
    }

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        // Turning off fitsSystemWindows lets content extend under the status bar, which the title
        // margin and transparent bar color rely on.
        activityConfig.setFitsSystemWindows(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Status bar color is set here, once the activity's window is attached.
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        BarUtils.setNavBarLightMode(this, false)
    }
}
