/*
 * Collects the profile a new account must fill in (nickname, age, gender, interest labels, an
 * optional invite code and an avatar) and submits it. The fields gender, labels, age, headUrl and
 * headPath are shared state: setGender resets labels and avatar, refreshBeginButton gates the
 * submit button on them, and the submit click in onClick chooses the avatar route. Submission runs
 * as a chain of coroutines on lifecycleScope: an optional upload or random avatar, then saveInfo,
 * then loadUserData, then updateUserLabel. The chain ends in returnToLoginScreens, which opens the
 * main screen and closes the login activities. The label catalogue is cached in AppState.allLabels
 * and fetched once if it is missing.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.view.login

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.fm.openinstall.model.AppData
import com.github.gzuliyujiang.dialog.DialogColor
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityComplementInfoBinding
import com.zeus.stallion.vest.mvvm.model.AllLabelsData
import com.zeus.stallion.vest.mvvm.model.ChooseData
import com.zeus.stallion.vest.mvvm.model.LabelCheckData
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.mvvm.view.adapter.LabelAdapter
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.FileUploaderUtils
import com.zeus.stallion.vest.utils.setOnSingleClick
import app.util.ApiUtils
import app.util.AppLog
import app.util.AppRouter
import app.util.AppState
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.PictureHelper
import app.util.ResultCallback
import app.util.UserStore
import config.ActivityConfig
import com.github.gzuliyujiang.dialog.DialogConfig
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import network.RxHttpExecutor
import app.ui.PermissionRequester
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import http.RxHttpFactory
import rxhttp.retry
import rxhttp.wrapper.param.BaseRxHttp
import app.user.UserSession

/**
 * ARouter entry point; inviteCode below is filled from the route's "inviteCode" extra and shown in
 * the invite field by initView.
 */
@Route(path = "/login/ComplementInfoActivity")
class ComplementInfoActivity : BaseActivity<ActivityComplementInfoBinding>() {

    /**
     * -1 means no gender chosen, 1 male, 2 female, as setGender assigns; the value is sent as the
     * "sex" or "gender" form field. initView calls setGender(true), so -1 only holds before
     * initView runs.
     */
    var gender = -1
    /**
     * Remote avatar URL sent as head_url; filled by loadHead and cleared on every gender change.
     */
    var headUrl: String = ""
    /**
     * Stays true until the gender confirm dialog is answered either way; after that, gender taps
     * switch directly without asking.
     */
    var showGenderConfirm = true
    /**
     * Local image path; when non-empty, submitting uploads this file instead of using headUrl.
     * Cleared on upload failure and on gender change.
     */
    var headPath = ""
    /**
     * Rebuilt on every showAgePicker call; the button listeners in the custom layout reach it
     * through this field.
     */
    private var pickerView: OptionsPickerView<ChooseData>? = null
    /**
     * Holds 43 entries for ages 18 to 60 once loadAgeOptions runs, so index 12 is age 30.
     */
    private var ageOptions = arrayListOf<ChooseData>()
    /**
     * Default 30 matches the "30岁" text set in initView; sent as the age form field.
     */
    private var age: Int = 30
    private var labelAdapter: LabelAdapter? = null

    /**
     * Single list shared with labelAdapter; checked flags are toggled in place, and the adapter is
     * refreshed with setNewInstance or setList.
     */
    private val labels = arrayListOf<LabelCheckData>()
    /**
     * Replaced by initLabels with the first entry of langs_label when that list is non-empty.
     */
    var language = "普通话"
    @Autowired(name = "inviteCode")
    @JvmField
    var inviteCode = ""

    override fun getLayout(): Int = R.layout.activity_complement_info

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Sets the cancel and OK text colors for dialogs built by that dialog library, including
        // the age picker.
        DialogConfig.setDialogColor(
            DialogColor().cancelTextColor(ColorUtils.getColor(R.color.color_333333))
                .okTextColor(ColorUtils.getColor(R.color.color_CA75FF))
        )

        // The window does not fit system windows (see updateActivityConfig), so the back button is
        // pushed below the status bar by its height.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.ivBack)

        mBinding.editInviteCode.setText(inviteCode)
        // Runs before labelAdapter exists and while labels is empty, so here it only sets gender
        // to 1, marks the male views and requests a male nickname.
        setGender(true)

        // Keeps the visible age in step with the default age field of 30.
        mBinding.editYmn.setText("30岁")
        labelAdapter = LabelAdapter()
        // Toggles the tapped label first and then counts. For female users (gender 2) the count is
        // capped at 4: with four checked, a fifth tap gives a count of 5, so the flag is flipped
        // back, a toast is shown and no redraw happens.
        labelAdapter?.setOnItemClickListener { adapter, _, position ->
            labels[position].isChecked = !labels[position].isChecked
            val checkedNum = countCheckedLabels(labels)
            if (gender == 2) {
                if (checkedNum > 4) {
                    labels[position].isChecked = !labels[position].isChecked
                    ErrorUtils.showShortToast(getString(R.string.text_max_label_4))
                    return@setOnItemClickListener
                }
            }
            adapter.notifyItemChanged(position)
            refreshBeginButton()
        }
        mBinding.recyclerView.adapter = labelAdapter

        // Any nickname edit, including text set by loadNick, re-evaluates the begin button.
        mBinding.editNick.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                refreshBeginButton()
            }
        })

        mBinding.ivBack.setOnClickListener(this)
        mBinding.constraintLayoutMale.setOnClickListener(this)
        mBinding.constraintLayoutFemale.setOnClickListener(this)
        mBinding.editYmn.setOnClickListener(this)
        mBinding.btnBegin.setOnClickListener(this)
        mBinding.head.setOnClickListener(this)
        mBinding.ivQuestion.setOnClickListener(this)
        mBinding.tvChange.setOnClickListener(this)
        mBinding.ivChange.setOnClickListener(this)

        // Called after the adapter is attached so the labels can be handed to it; the default male
        // labels are applied here because gender is already 1.
        initLabels()
        // Install data arrives asynchronously and may replace the route-supplied invite code.
        fetchInstallInviteCode()
    }

    /**
     * The button is enabled only when nickname and age text are non-blank, a gender is set and at
     * least one label is checked. The same checks are repeated with toasts in the submit click.
     */
    private fun refreshBeginButton() {
        if (mBinding.editNick.text.isBlank()) {
            mBinding.btnBegin.isEnabled = false
            return
        }
        if (mBinding.editYmn.text.isBlank()) {
            mBinding.btnBegin.isEnabled = false
            return
        }
        if (gender == -1) {
            mBinding.btnBegin.isEnabled = false
            return
        }
        mBinding.btnBegin.isEnabled = labels.any { it.isChecked }
    }

    /** 去除首尾空白 */
    private fun getTrimmedInviteCode(): String =
        mBinding.editInviteCode.text.toString().trim { it <= ' ' }

    /**
     * Counts the checked flags; used for the four-label cap.
     */
    private fun countCheckedLabels(list: ArrayList<LabelCheckData>): Int =
        list.count { it.isChecked }

    /**
     * Reads invite_code from the install data JSON and overwrites the invite field only when that
     * value is non-empty.
     */
    private fun fetchInstallInviteCode() {
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                AppLog.log("OpenInstall", "getInstall : installData = $appData")
                val jsonData = appData.getData()
                val code = JsonUtils.getString(jsonData, "invite_code")
                if (ObjectUtils.isNotEmpty(code)) {
                    mBinding.editInviteCode.setText(code)
                }
            }
        })
    }

    /**
     * Shows the upload wait dialog, then hands the file to the suspend overload taking the
     * activity. The dialog is dismissed later on upload failure or at the end of the save chain.
     */
    fun getWsUploadSign(file: File) {
        WaitDialog.show(this@ComplementInfoActivity, R.string.wait_for_upload)
        lifecycleScope.launch {
            getWsUploadSign(file, this@ComplementInfoActivity)
        }
    }

    /**
     * Opens the main screen, then finishes both login screens and this activity through
     * ActivityNavigator.
     */
    fun returnToLoginScreens() {
        AppRouter.toMain()
        ActivityNavigator.getInstance().finishActivity(LoginQuickActivity::class.java)
        ActivityNavigator.getInstance().finishActivity(LoginByPhoneActivity::class.java)
        ActivityNavigator.getInstance().finishActivity(ComplementInfoActivity::class.java)
    }

    /**
     * Cleared first so that repeated age taps do not append duplicates; each entry has desc "N岁"
     * and value "N", for example desc "25岁" with value "25".
     */
    private fun loadAgeOptions() {
        ageOptions.clear()
        for (index in 18..60) {
            val age = index.toString() + "岁"
            val ageData = ChooseData(1, age, index.toString())
            ageOptions.add(ageData)
        }
    }

    /**
     * Preselects the entry whose desc equals the current text, for example "25岁" gives index 7. If
     * nothing matches, index 12 (30岁) is used.
     */
    private fun showAgePicker() {
        var selectIndex = 12
        val age = mBinding.editYmn.text.toString()
        // 选中当前已选的年龄
        ageOptions.forEachIndexed { index, chooseData ->
            if (chooseData.desc == age) {
                selectIndex = index
            }
        }

        // options1 is the chosen index; its value string is parsed into age, so choosing "45岁"
        // sets age to 45.
        pickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
            val desc = ageOptions[options1].desc
            val value = ageOptions[options1].value
            mBinding.editYmn.setText(desc)
            this@ComplementInfoActivity.age = Integer.parseInt(value)
            refreshBeginButton()
        }
            .setLayoutRes(R.layout.pickerview_custom_options) { v ->
                val tvSubmit = v.findViewById<View>(R.id.tv_finish) as TextView
                val ivCancel = v.findViewById<View>(R.id.iv_cancel) as TextView
                // returnData fires the selection callback above before the picker is dismissed.
                tvSubmit.setOnClickListener {
                    pickerView?.returnData()
                    pickerView?.dismiss()
                }

                // Cancel closes the picker without calling returnData, so text and age stay
                // unchanged.
                ivCancel.setOnClickListener { pickerView?.dismiss() }
            }
            .setLineSpacingMultiplier(2.5f)
            .isDialog(true)
            .setContentTextSize(18)
            .setItemVisibleCount(4)
            .setSelectOptions(selectIndex).build<ChooseData>()
        // The options are attached after build() and before show().
        pickerView?.setPicker(ageOptions)
        pickerView?.show()
    }

    /**
     * Without cached labels this fetches them and returns; loadLabelsData calls back here once the
     * cache is set.
     */
    private fun initLabels() {
        val allLabels = AppState.allLabels

        if (allLabels == null) {
            loadLabelsData()
            return
        }

        val langList: ArrayList<LabelCheckData> = arrayListOf()
        // langs_label and all_label are delimited strings that ApiUtils.splitToList turns into
        // lists; every label starts unchecked.
        for (label in ApiUtils.splitToList(allLabels.langs_label)) {
            langList.add(LabelCheckData(label, false))
        }
        if (langList.isNotEmpty()) {
            language = langList[0].label
        }

        val list3 = ApiUtils.splitToList(allLabels.all_label)
        for (label in list3) {
            labels.add(LabelCheckData(label, false))
        }

        applyDefaultLabels()

        // Labels are drawn highlighted only for female users.
        labelAdapter?.setHighlighted(gender == 2)
        labelAdapter?.setNewInstance(labels)
    }

    /**
     * Requests a random avatar URL for the current sex and then saves the profile; on failure it
     * dismisses the wait dialog and shows the error.
     */
    fun loadHead() {
        lifecycleScope.launch {
            val request = RxHttpExecutor.toAwait<String>(
                RxHttpFactory.postForm("GetRandHeadUrl")
                    .add("sex", gender.toString()),
                BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            runCatching { request.await() }
                .onSuccess {
                    headUrl = JsonUtils.getString(it, "HeadUrl")
                    saveInfo()
                }
                .onFailure { throwable ->
                    WaitDialog.dismiss()
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
                }
        }
    }

    /**
     * Any error is retried up to 3 more times, 1000 ms apart; there is no failure handler after
     * the last attempt.
     */
    private fun loadLabelsData() {
        lifecycleScope.launch {
            val request = RxHttpExecutor.toAwait<AllLabelsData>(
                RxHttpFactory.postForm("GetAllLabelsData"),
                BaseRxHttp.wrapResponseParser<AllLabelsData>(typeOf<AllLabelsData>().javaType)
            ).retry(3, 1000L) { true }
            runCatching { request.await() }
                .onSuccess { res ->
                    AppState.allLabels = res
                    initLabels()
                }
        }
    }

    /**
     * Requests a random nickname for the current sex and overwrites the field only with a
     * non-empty Name; failures are ignored.
     */
    private fun loadNick() {
        lifecycleScope.launch {
            val request = RxHttpExecutor.toAwait<String>(
                RxHttpFactory.postForm("GetRandNickName")
                    .add("sex", gender.toString()),
                BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            runCatching { request.await() }
                .onSuccess {
                    val nickName = JsonUtils.getString(it, "Name")
                    if (ObjectUtils.isNotEmpty(nickName)) {
                        mBinding.editNick.setText(nickName)
                    }
                }
                .onFailure { }
        }
    }

    /**
     * Updates the selected state of the two gender views, unchecks every label, reapplies the male
     * defaults, requests a new nickname and resets the avatar to the placeholder. For example,
     * switching to female leaves no label checked, so the begin button stays disabled until one is
     * picked.
     */
    private fun setGender(male: Boolean) {
        gender = if (male) 1 else 2
        mBinding.constraintLayoutMale.isSelected = male
        mBinding.ivSexMale.isSelected = male
        mBinding.tvMale.isSelected = male

        mBinding.constraintLayoutFemale.isSelected = !male
        mBinding.ivSexFemale.isSelected = !male
        mBinding.tvFemale.isSelected = !male

        labelAdapter?.setHighlighted(gender == 2)

        labels.forEach { it.isChecked = false }
        applyDefaultLabels()
        // setList refreshes the adapter with the same list after the flags change.
        labelAdapter?.setList(labels)


        mBinding.tvLabel.text = if (male) "兴趣标签" else "你的特长"

        loadNick()

        headUrl = ""
        headPath = ""
        mBinding.head.setImageResource(R.mipmap.ic_upload_head)
    }

    /**
     * Runs only for male users with no label checked and a cached default_label. It checks every
     * label whose text equals one of the default values.
     */
    private fun applyDefaultLabels() {
        if (gender != 1) return
        if (labels.any { it.isChecked }) return
        val allLabels = AppState.allLabels ?: return
        val defaultLabel = allLabels.default_label ?: return
        ApiUtils.splitToList(defaultLabel).forEach { value ->
            labels.forEach { label ->
                if (label.label == value) {
                    label.isChecked = true
                }
            }
        }
    }

    /**
     * Asks the server whether the avatar task is done. A task_status other than 0 saves directly.
     * A status of 0 shows a tip dialog: the award version for male users when award_type is
     * non-empty, otherwise the plain one. A request failure also shows the plain tip.
     */
    private fun getHeadImageTaskStatus() {
        lifecycleScope.launch {
            val request = RxHttpExecutor.toAwait<String>(
                RxHttpFactory.postForm("GetHeadImageIsUpload")
                    .add("gender", gender.toString()),
                BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
            )
            runCatching { request.await() }
                .onSuccess { result ->
                    val taskStatus = JsonUtils.getInt(result, "task_status")
                    if (taskStatus == 0) {
                        if (gender == 1) {
                            val awardType = JsonUtils.getString(result, "award_type")
                            if (awardType.isEmpty()) {
                                showHeadTipDialog()
                            } else {
                                val awardCnt = JsonUtils.getInt(result, "award_cnt")
                                val awardId = JsonUtils.getInt(result, "award_id")
                                val awardName = JsonUtils.getString(result, "award_name")
                                val awardImg = JsonUtils.getString(result, "award_img")
                                // award_type arrives as a string and is parsed to Int before being
                                // passed on.
                                showHeadTipDialog2(
                                    Integer.parseInt(awardType),
                                    awardCnt,
                                    awardId,
                                    awardName,
                                    awardImg
                                )
                            }
                        } else {
                            showHeadTipDialog()
                        }
                    } else {
                        saveInfo()
                    }
                }
                .onFailure {
                    showHeadTipDialog()
                }

        }
    }

    /**
     * Builds a non-cancelable dialog whose text depends on gender. Cancel goes on with a random
     * avatar through loadHead, and confirm opens the image picker via pickHeadImage(true).
     */
    private fun showHeadTipDialog() {
        CustomDialog.build().setCustomView(object :
            OnBindView<CustomDialog>(R.layout.dialog_complement_head) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val tvContent = v.findViewById<TextView>(R.id.tv_content)
                tvContent.text = if (gender == 1) "吸引更多女用户搭讪" else "吸引更多男用户搭讪"

                val tvTip = v.findViewById<TextView>(R.id.tv_tip)
                tvTip.text = if (gender == 1) "优质女用户通常更倾向于与有真实头像的用户进行互动" else "男用户通常更倾向于与有真实头像的用户进行互动"

                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvCancel.setOnSingleClick {
                    dialog.dismiss()
                    loadHead()
                }

                val tvMiniaturization = v.findViewById<TextView>(R.id.tv_confirm)
                tvMiniaturization.setOnSingleClick {
                    dialog.dismiss()
                    pickHeadImage(true)
                }

            }
        }).setCancelable(false).setMaskColor(Color.parseColor("#73000000")).show()
    }

    /**
     * Shows the award variant of the avatar tip through HeadTipDialogBinder, which receives the
     * award type, count, image and name and this activity.
     */
    private fun showHeadTipDialog2(
        awardType: Int,
        awardCnt: Int,
        awardId: Int,
        awardName: String,
        awardImg: String
    ) {
        CustomDialog.build().setCustomView(
            HeadTipDialogBinder(
                awardType,
                awardCnt,
                awardImg,
                awardName,
                this
            )
        ).setCancelable(false).setMaskColor(Color.parseColor("#73000000")).show()
    }

    /**
     * Sends the profile, adding invite_code only when the trimmed code is non-empty. Success
     * reports the registration to OpenInstall and loads the user data. Error code "4088" also goes
     * on to loadUserData, but without reporting. Any other error shows a toast and closes the wait
     * dialog, which callers open before this runs.
     */
    fun saveInfo() {
        lifecycleScope.launch {
            // 未填写邀请码时不提交 invite_code
            if (!ObjectUtils.isNotEmpty(getTrimmedInviteCode())) {
                val request = RxHttpExecutor.toAwait<String>(
                    RxHttpFactory.postForm("FillUserBaseData")
                        .add("head_url", headUrl)
                        .add("name", mBinding.editNick.text.toString())
                        .add("sex", gender.toString())
                        .add("age", age),
                    BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
                )
                runCatching { request.await() }
                    .onSuccess {
                        OpenInstall.reportRegister()
                        loadUserData()
                    }
                    .onFailure { throwable ->
                        if (ErrorUtils.getErrorCode(throwable) == "4088") {
                            loadUserData()
                        } else {
                            ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
                            WaitDialog.dismiss()
                        }
                    }
            } else {
                val request2 = RxHttpExecutor.toAwait<String>(
                    RxHttpFactory.postForm("FillUserBaseData")
                        .add("head_url", headUrl)
                        .add("name", mBinding.editNick.text.toString())
                        .add("sex", gender.toString())
                        .add("age", age)
                        .add("invite_code", getTrimmedInviteCode()),
                    BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
                )
                runCatching { request2.await() }
                    .onSuccess {
                        OpenInstall.reportRegister()
                        loadUserData()
                    }
                    .onFailure { throwable ->
                        if (ErrorUtils.getErrorCode(throwable) == "4088") {
                            loadUserData()
                        } else {
                            ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
                            WaitDialog.dismiss()
                        }
                    }
            }
        }
    }

    /**
     * Fetches the user profile with up to 2 retries 1000 ms apart and stores it with UserStore. It
     * then refreshes the RongIM user cache under the current session user id, with the returned
     * name and avatar, and moves on to the label update.
     */
    private fun loadUserData() {
        lifecycleScope.launch {
            val request = RxHttpExecutor.toAwait<UserData>(
                RxHttpFactory.postForm("GetUserInfo")
                    .add("fileds", ApiUtils.getUserProfileFields()),
                BaseRxHttp.wrapResponseParser<UserData>(typeOf<UserData>().javaType)
            ).retry(2, 1000L) { true }
            runCatching { request.await() }
                .onSuccess { result ->
                    WaitDialog.dismiss()
                    UserStore.saveUserData(result)

                    val userInfo =
                        UserInfo(UserSession.getUserId(), result.name, Uri.parse(result.headUrl))
                    RongIM.getInstance().refreshUserInfoCache(userInfo)

                    updateUserLabel()
                }
                .onFailure { throwable ->
                    WaitDialog.dismiss()
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
                }
        }
    }

    /**
     * Joins the checked labels with commas and strips the last one, so checked A and C give "A,C,"
     * and then "A,C". A non-empty result goes to the suspend overload; with nothing checked, the
     * flow goes straight to returnToLoginScreens.
     */
    private fun updateUserLabel() {
        var labelString = ""
        labels.forEach {
            if (it.isChecked) {
                labelString += "${it.label},"
            }
        }

        if (ObjectUtils.isNotEmpty(labelString)) {
            labelString = labelString.substring(0, labelString.length - 1)
            lifecycleScope.launch {
                updateUserLabel(labelString, this@ComplementInfoActivity)
            }
        } else {
            returnToLoginScreens()
        }
    }

    /**
     * Asks for media and camera permissions and, once granted, opens the gallery with a
     * PhotoSelectCallback carrying isMale. A denial does nothing.
     */
    fun pickHeadImage(isMale: Boolean) {
        PermissionRequester.requestMediaAndCamera(this,
                object : PermissionRequester.PermissionCallback {
                    override fun onPermissionGranted() {
                        PictureHelper.openImageGallery(
                            this@ComplementInfoActivity,
                            PhotoSelectCallback(this@ComplementInfoActivity, isMale)
                        )
                    }
                    override fun onPermissionDenied() {}
                }
            )
    }

    /**
     * Uploads the file under autoTaskEventId; progress is ignored. Results are passed to
     * onUploadResult in a coroutine, with a null isAutoTask turned into "".
     */
    fun uploadPic(file: File, autoTaskEventId: String) {
        FileUploaderUtils.upload(
            this,
            autoTaskEventId,
            file,
            object : ResultCallback {
                override fun onProgress(
                    progress: Long,
                    total: Long,
                    key: String?
                ) = Unit

                override fun onResult(
                    uploadState: Int,
                    data: String,
                    isAutoTask: String?
                ) {
                    lifecycleScope.launch {
                        onUploadResult(uploadState, this@ComplementInfoActivity, data, isAutoTask ?: "")
                    }
                }

                // Shows the failure key as a toast and resets the local avatar state and the
                // placeholder image, so the next submit takes the no-image route.
                override fun onFailure(uploadState: Int, key: String?) {
                    ErrorUtils.showShortToast(key)
                    headPath = ""
                    WaitDialog.dismiss()
                    mBinding.head.setImageResource(R.mipmap.ic_upload_head)
                }
            }
        )
    }

    /**
     * Shown on the topmost activity and can be dismissed by the user; isMale comes from the
     * caller, which passes gender == 2.
     */
    private fun showHeadQuestionDialog(isMale: Boolean) {
        CustomDialog.build().setCustomView(
            TagDescDialogBind(isMale)
        ).setCancelable(true).setMaskColor(Color.parseColor("#73000000")).show(
            ActivityUtils.getTopActivity()
        )
    }

    /**
     * Makes the status bar transparent once the window is attached, matching the non-fitting
     * window layout.
     */
    override fun onAttachedToWindow() {
        BarUtils.setStatusBarColor(
            this,
            ColorUtils.getColor(android.R.color.transparent)
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_change, R.id.tv_change -> loadNick()
            R.id.constraint_layout_male -> {
                // The first gender tap asks for confirmation; refreshBeginButton then runs right
                // away, before the dialog is answered, so it reflects the gender as it was.
                if (showGenderConfirm) {
                    confirmGenderChange(male = true)
                } else {
                    setGender(male = true)
                }
                refreshBeginButton()
            }

            R.id.constraint_layout_female -> {
                if (showGenderConfirm) {
                    confirmGenderChange(male = false)
                } else {
                    setGender(male = false)
                }
                refreshBeginButton()
            }

            // The options are rebuilt before each picker is shown.
            R.id.edit_ymn -> {
                loadAgeOptions()
                showAgePicker()
            }

            // Repeats the checks of refreshBeginButton in the same order, each with a toast,
            // before any network call.
            R.id.btn_begin -> {
                if (mBinding.editNick.text.isBlank()) {
                    ErrorUtils.showShortToast("昵称不能为空")
                    return
                }
                if (mBinding.editYmn.text.isBlank()) {
                    ErrorUtils.showShortToast("请选择年龄")
                    return
                }
                if (gender == -1) {
                    ErrorUtils.showShortToast("请选择性别")
                    return
                }
                if (labels.none { it.isChecked }) {
                    ErrorUtils.showShortToast("请添加标签")
                    return
                }
                // Three avatar routes: no local file and no URL asks the server about the avatar
                // task, a URL alone saves directly, and a local file is uploaded first.
                if (ObjectUtils.isEmpty(headPath)) {
                    if (ObjectUtils.isEmpty(headUrl)) {
                        getHeadImageTaskStatus()
                    } else {
                        WaitDialog.show(this@ComplementInfoActivity, "保存中，请稍等…")
                        saveInfo()
                    }
                } else {
                    val file = File(headPath)
                    // A stale path, for example a deleted file, only shows a toast and keeps
                    // headPath unchanged.
                    if (file.exists()) {
                        getWsUploadSign(file)
                    } else {
                        ErrorUtils.showShortToast("文件不存在，请重新选择图片")
                    }
                }
            }

            R.id.iv_back -> finish()
            R.id.head -> pickHeadImage(false)
            // Passes gender == 2 as the isMale argument of the dialog.
            R.id.iv_question -> showHeadQuestionDialog(gender == 2)
            else -> Unit
        }
    }

    /**
     * Either button clears showGenderConfirm, but only sure applies the tapped gender; after
     * cancel, the next tap switches gender without asking.
     */
    private fun confirmGenderChange(male: Boolean) {
        DialogUtil.showCommonDialog(
            "确认性别",
            "性别选择后，将无法修改，请确认你的性别哦！",
            listener = object : ConfirmListener {
                override fun cancel() {
                    showGenderConfirm = false
                }

                override fun sure() {
                    showGenderConfirm = false
                    setGender(male)
                }
            }
        )
    }

    /**
     * Turns off fitsSystemWindows so content draws under the transparent status bar.
     */
    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.setFitsSystemWindows(false)
    }
}
