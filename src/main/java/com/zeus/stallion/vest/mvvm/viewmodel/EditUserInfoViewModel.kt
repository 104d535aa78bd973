/*
 * Backs a profile-editing screen. It fetches the system task list and the head-image upload status
 * into observable values, and loads the shared label catalogue into AppState when it is missing.
 * It then builds a bottom dialog where the user toggles interest labels, specialty labels or
 * dialects. Confirming the dialog writes the comma-joined choice into userData, sets labelUpdated,
 * and posts labels and langs together, saving both to SharedPreferences on success. updateInfo
 * posts one field at a time and saves it locally under the same key, then checks whether all five
 * profile fields are filled so the one-time task report can be sent. userData should be set before
 * the label dialog opens, because preselection and the upload both read it.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ObjectUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.AllLabelsData
import com.zeus.stallion.vest.mvvm.model.LabelCheckData
import com.zeus.stallion.vest.mvvm.model.SysDataListBean
import com.zeus.stallion.vest.mvvm.model.SysTaskData
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.mvvm.view.adapter.LabelAdapter
import kotlinx.coroutines.launch
import ui.base.BaseViewModel
import app.util.AppPrefs
import app.util.ErrorUtils
import app.util.ApiUtils
import app.util.UserInfoKeys
import app.util.UserStore
import app.util.AppState
import http.RxHttpFactory
import common.ObservableValue
import rxhttp.wrapper.param.toAwaitResponse
class EditUserInfoViewModel : BaseViewModel() {

    /**
     * A Kotlin property named userData would generate getUserData and setUserData, clashing with
     * the explicit functions below, so the JvmName annotations give the accessors different JVM
     * names.
     */
    @get:JvmName("userDataValue") @set:JvmName("userDataSet") var userData: UserData? = null
    fun getUserData(): UserData? = userData
    fun setUserData(data: UserData?) { userData = data }
    /**
     * The value changes only when the server returns a non-empty sys_task list; an empty list or a
     * failed request keeps the previous value.
     */
    var sysTaskList = ObservableValue<List<SysDataListBean>>()
        private set
    val loadingState2 = ObservableValue<Boolean>()
    val labelUpdated = ObservableValue<Boolean>()
    /**
     * Holds the raw string returned by GetHeadImageIsUpload; a failed request leaves it unchanged.
     */
    var headImageStatus = ObservableValue<String>()
        private set

    fun getTaskData() {
        viewModelScope.launch {
            RxHttpFactory.post("GetSysTaskData")
                .toAwaitResponse<SysTaskData>()
                .runCatching { await() }
                .onSuccess {
                    val sysDataListBeans = it.sys_task
                    if (sysDataListBeans != null && sysDataListBeans.isNotEmpty()) {
                        sysTaskList.value = sysDataListBeans
                    }
                }.onFailure { }
        }
    }

    fun getHeadImageTaskStatus() {
        viewModelScope.launch {
            RxHttpFactory.post("GetHeadImageIsUpload")
                .add("gender", if (AppState.isMale()) "1" else "2")
                .toAwaitResponse<String>()
                .runCatching { await() }
                .onSuccess {
                    headImageStatus.value = it
                }.onFailure { }
        }
    }

    // 标签数据未加载时先请求，加载后再显示选择弹窗
    fun checkLabelAndShow(showLangs: Boolean) {
        // Only all_label is checked, even for the dialect dialog. Once the fetched labels are
        // stored, the function calls itself so the chosen branch runs with the new data, unless
        // all_label is still empty. A failed request shows no dialog.
        if (AppState.allLabels?.all_label.isNullOrEmpty()) {
            viewModelScope.launch {
                RxHttpFactory.post("GetAllLabelsData")
                    .toAwaitResponse<AllLabelsData>()
                    .runCatching { await() }
                    .onSuccess {
                        AppState.allLabels = it
                        if (!it.all_label.isNullOrEmpty()) {
                            checkLabelAndShow(showLangs)
                        }
                    }.onFailure { }
            }
        } else if (showLangs) {
            // In the dialect branch, rows come from langs_label, and a row starts checked when its
            // name already appears in userData.langs.
            val list = ArrayList<LabelCheckData>()
            var checkedLabels: List<String> = ArrayList()
            if (ObjectUtils.isNotEmpty(userData?.langs)) {
                checkedLabels = ApiUtils.splitToList(userData?.langs).toMutableList()
            }
            AppState.allLabels?.langs_label?.let { langsLabel ->
                for (label in ApiUtils.splitToList(langsLabel)) {
                    list.add(LabelCheckData(label, checkedLabels.contains(label)))
                }
            }
            // 没有选中的方言时默认选中第一个
            if (list.isNotEmpty()) {
                if (list.find { it.isChecked } == null) {
                    list[0].isChecked = true
                }
            }
            // The female flag becomes isSpecialty. With showLangs true it only affects adapter
            // highlighting, because the dialect limit is 2 either way and the title uses the
            // dialect text.
            showLabelDialog(true, AppState.isFemale(), list)
        } else {
            val list = ArrayList<LabelCheckData>()
            var checkedLabels: List<String> = ArrayList()
            if (ObjectUtils.isNotEmpty(userData?.labels)) {
                checkedLabels = ApiUtils.splitToList(userData?.labels).toMutableList()
            }
            // Rows come from all_label, and a row is checked when its name is in userData.labels.
            // A name repeated in all_label gives repeated rows that share the same checked state.
            AppState.allLabels?.all_label?.let { allLabel ->
                for (label in ApiUtils.splitToList(allLabel)) {
                    list.add(LabelCheckData(label, checkedLabels.contains(label)))
                }
            }
            // 没有选中的标签时选中默认标签
            if (AppState.isMale()) {
                if (list.find { it.isChecked } == null) {
                    AppState.allLabels?.default_label?.let { defaultLabel ->
                        for (label in ApiUtils.splitToList(defaultLabel)) {
                            for (data in list) {
                                if (data.label == label) {
                                    data.isChecked = true
                                }
                            }
                        }
                    }
                }
            }
            showLabelDialog(false, AppState.isFemale(), list)
        }
    }

    /**
     * The rows in list are toggled in place by item clicks, so the confirm handler reads the same
     * objects. Toggles made before the dialog is dismissed without confirming stay in the caller's
     * list.
     */
    fun showLabelDialog(showLangs: Boolean, isSpecialty: Boolean, list: ArrayList<LabelCheckData>) {
        val mContext = ActivityUtils.getTopActivity()
        val dialog = DialogManager.instance().createDialog(mContext, R.layout.dialog_choose_label, Gravity.BOTTOM)

        val dialogLabelCount = dialog.findViewById<TextView>(R.id.tv_label)
        dialogLabelCount.text = if (showLangs) {
            mContext.getString(R.string.text_choose_langs, countChecked(list))
        } else {
            if (isSpecialty) {
                mContext.getString(R.string.text_choose_specialty, countChecked(list))
            } else {
                mContext.getString(R.string.text_choose_interest_tags)
            }
        }

        // 设置确认按钮点击事件
        val tvSure = dialog.findViewById<TextView>(R.id.tv_sure)
        tvSure.setOnClickListener {
            // Joins the checked names as "a,b," and then drops the trailing comma, giving "a,b".
            // With nothing checked the string stays empty and the matching toast blocks the save.
            var selectedLabels = ""
            list.forEach { label ->
                if (label.isChecked) {
                    selectedLabels += "${label.label},"
                }
            }
            if (ObjectUtils.isNotEmpty(selectedLabels)) {
                selectedLabels = selectedLabels.substring(0, selectedLabels.length - 1)
            }

            if (showLangs) {
                if (ObjectUtils.isEmpty(selectedLabels)) {
                    ErrorUtils.showShortToast("方言不能设置为空")
                    return@setOnClickListener
                }
                userData?.langs = selectedLabels
            } else {
                if (ObjectUtils.isEmpty(selectedLabels)) {
                    if (isSpecialty) {
                        ErrorUtils.showShortToast("特长不能设置为空")
                    } else {
                        ErrorUtils.showShortToast("标签不能设置为空")
                    }
                    return@setOnClickListener
                }
                userData?.labels = selectedLabels
            }

            // labelUpdated is set before the upload starts, so observers can refresh from userData
            // whether or not the request later succeeds.
            labelUpdated.value = true
            updateUserLabel()
            dialog.dismiss()
        }

        // 设置问号图标点击事件（显示标签说明弹窗）
        val dialogQuestionIcon = dialog.findViewById<ImageView>(R.id.iv_question)
        // The description icon is hidden for dialects. Tapping it opens the description dialog and
        // closes the picker, so the picker has to be opened again afterwards.
        dialogQuestionIcon.visibility = if (showLangs) View.GONE else View.VISIBLE
        dialogQuestionIcon.setOnClickListener {
            // 显示说明弹窗，再关闭当前弹窗
            CustomDialog.build()
                .setCustomView(labelDescDialog(isSpecialty))
                .setCancelable(true)
                .setMaskColor(Color.parseColor("#73000000"))
                .show(ActivityUtils.getTopActivity())
            dialog.dismiss() // 关闭标签选择弹窗
        }

        // 配置标签列表RecyclerView
        val dialogRecyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        val shopLabelAdapter = LabelAdapter()
        // 传入是否为特长标签
        shopLabelAdapter.setHighlighted(isSpecialty)

        // 语言最多选择2个
        val maxSelectNumber = if (isSpecialty) {
            if (showLangs) 2 else 4
        } else {
            if (showLangs) 2 else list.size
        }

        // 标签点击事件
        shopLabelAdapter.setOnItemClickListener { adapter, _, position ->
            // 切换选中状态
            list[position].isChecked = !list[position].isChecked
            // The state is toggled first and then counted. With a limit of 2 and two rows checked,
            // tapping a third makes the count 3, so the toggle is reverted and a toast is shown.
            // Unchecking a row never trips the limit because the count drops.
            val currentCount = countChecked(list)

            if (currentCount > maxSelectNumber) {
                // 超过数量限制，回滚选中状态
                list[position].isChecked = !list[position].isChecked

                if (showLangs) {
                    // 方言最多选择2个
                    ErrorUtils.showShortToast(mContext.getString(R.string.text_max_langs_2))
                } else {
                    // 标签最多选择4个
                    ErrorUtils.showShortToast(mContext.getString(R.string.text_max_label_4))
                }
                return@setOnItemClickListener
            }

            // 刷新列表并更新标签选择状态
            adapter.notifyItemChanged(position)
            val newCount = countChecked(list)
            dialogLabelCount.text = if (showLangs) {
                mContext.getString(R.string.text_choose_langs, newCount)
            } else {
                if (isSpecialty) {
                    mContext.getString(R.string.text_choose_specialty, newCount)
                } else {
                    mContext.getString(R.string.text_choose_interest_tags)
                }
            }
        }

        // 为列表设置适配器并加载数据
        dialogRecyclerView.adapter = shopLabelAdapter
        shopLabelAdapter.setList(list)

        // 设置弹窗属性：允许点击外部关闭
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    // 更新用户标签/方言信息
    private fun updateUserLabel() {
        viewModelScope.launch {
            // When langs is empty, this default dialect is sent to the server, but userData.langs
            // and the stored langsKey stay empty.
            val defaultLangs = "普通话"
            val langs = if (ObjectUtils.isNotEmpty(userData?.langs)) {
                userData?.langs
            } else {
                defaultLangs
            }
            RxHttpFactory.post("UpdateLabelsData")
                .add("labels", userData?.labels)
                .add("langs", langs)
                .toAwaitResponse<String>()
                .runCatching { await() }
                .onSuccess {
                    // 同步数据到本地存储
                    SPStaticUtils.put(UserInfoKeys.labelsKey, userData?.labels)
                    // Local values are written only after the server accepts the update. On
                    // failure an error toast is shown and the stored labels and langs keep their
                    // old values.
                    SPStaticUtils.put(UserInfoKeys.langsKey, userData?.langs)
                }.onFailure {
                    // 网络请求失败提示
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                }
        }
    }

    fun reportAppTask() {
        viewModelScope.launch {
            RxHttpFactory.post("ReportAppSomething")
                .add("some_type", 1)
                .toAwaitResponse<Any>()
                .runCatching { await() }
                .onSuccess {
                    // The flag is set only after a successful report, and checkInfoTask reads it
                    // to avoid sending again. A failure leaves it false, so a later field update
                    // can retry.
                    SPStaticUtils.put(AppPrefs.reportTaskKey, true)
                }.onFailure { }
        }
    }

    fun updateInfo(key: String, value: String) {
        viewModelScope.launch {
            // The single field is sent as a one-entry JSON object under "fields", for example key
            // k and value v become {"k":"v"}.
            val map: MutableMap<String, String> = HashMap()
            map[key] = value
            RxHttpFactory.post("UpdateUserInfo")
                .add("fields", GsonUtils.toJson(map))
                .toAwaitResponse<String>()
                .runCatching { await() }
                .onSuccess {
                    // Both the success path and the failure path dismiss the WaitDialog.
                    WaitDialog.dismiss()
                    // The same key is used for the request field and for the SharedPreferences
                    // entry, which lets checkInfoTask read back the value that was just saved.
                    SPStaticUtils.put(key, value)
                    checkInfoTask(key)
                }.onFailure {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                    WaitDialog.dismiss()
                }
        }
    }

    // 资料字段都已填写且尚未上报时，上报任务
    private fun checkInfoTask(key: String) {
        // Only the five listed keys trigger the check, and all five stored strings must be
        // non-empty while the report flag is still false. After saving the signature with weight
        // still empty, nothing is reported.
        if ((key == UserInfoKeys.nicknameKey || key == UserInfoKeys.birthdayKey || key == UserInfoKeys.heightKey
                    || key == UserInfoKeys.weightKey || key == UserInfoKeys.signatureKey)
            && ObjectUtils.isNotEmpty(SPStaticUtils.getString(UserInfoKeys.nicknameKey))
            && ObjectUtils.isNotEmpty(SPStaticUtils.getString(UserInfoKeys.birthdayKey))
            && ObjectUtils.isNotEmpty(SPStaticUtils.getString(UserInfoKeys.heightKey))
            && ObjectUtils.isNotEmpty(SPStaticUtils.getString(UserInfoKeys.weightKey))
            && ObjectUtils.isNotEmpty(SPStaticUtils.getString(UserInfoKeys.signatureKey))
            && !SPStaticUtils.getBoolean(AppPrefs.reportTaskKey, false)
        ) {
            reportAppTask()
        }
    }

    // 标签说明弹窗
    private class labelDescDialog(private val isSpecialty: Boolean) : OnBindView<CustomDialog>(R.layout.dialog_label_desc) {
        /**
         * Fills the title, subtitle and content with fixed text chosen by isSpecialty. The confirm
         * text closes only this description dialog.
         */
        override fun onBind(dialog: CustomDialog, v: View) {
            // 绑定弹窗控件
            val title = v.findViewById<TextView>(R.id.tv_title)
            val subTitle1 = v.findViewById<TextView>(R.id.tv_sub_title)
            val content = v.findViewById<TextView>(R.id.tv_content)
            val ivConfirm = v.findViewById<TextView>(R.id.tv_confirm)

            // 根据类型设置不同的说明文字
            title.text = if (isSpecialty) "特长说明" else "兴趣标签说明"
            subTitle1.text = if (isSpecialty) "· 请您根据特长选择对应标签" else "· 选择你感兴趣的标签"
            content.text = if (isSpecialty) {
                "· 选择后，平台将根据您选中的标签，推荐给需要对应速配服务的用户，助您更好地为平台用户提供优质服务"
            } else {
                "· 选择后，平台将根据您选中的标签，在首页-视频处将对应的陪伴师推荐给您，可更好地为您提供优质服务，提升您的使用体验。"
            }

            // 确认按钮点击关闭弹窗
            ivConfirm.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    // 统计选中的标签数量
    fun countChecked(arrayList: ArrayList<LabelCheckData>): Int {
        // Counts the rows currently checked in the list. The picker uses it for the title count
        // and for the selection-limit check.
        return arrayList.count { it.isChecked }
    }

}
