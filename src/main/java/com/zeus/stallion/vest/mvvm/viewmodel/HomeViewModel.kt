/*
 * Drives the home screen's feed and chat actions. Public methods run quick checks on the calling
 * thread, then launch a coroutine in viewModelScope that hands the work to a package-level
 * function, often passing this view model along. Results reach the screen in two ways:
 * ObservableValue fields that get posted, and the three MultiItemEntity lists that back the
 * adapters. updateRecommendList and updateVideoList read the page index fields, so those must be
 * current when the updates run. Dialog confirmations go through small ConfirmListener
 * implementations.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.AccostedData
import com.zeus.stallion.vest.mvvm.model.CallNoticeResult
import com.zeus.stallion.vest.mvvm.model.FreeChatData
import com.zeus.stallion.vest.mvvm.model.LabelCheckData
import com.zeus.stallion.vest.mvvm.model.PreferentialProp
import com.zeus.stallion.vest.mvvm.model.RecommendListBean
import com.zeus.stallion.vest.mvvm.model.VideoListBean
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import http.RxHttpFactory
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import common.ObservableValue
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import app.user.UserSession
import app.util.AppRouter
import app.util.ApiUtils
import app.util.AppState
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.HomeController
import app.util.UserStore

class HomeViewModel : BaseViewModel() {
    /**
     * Set to true once a GetFreeChatData request ends, whether it succeeded or failed.
     */
    var freeChatLoaded = false
    /**
     * nextSecond, residueNum and changeStatus are copied from the last successful GetFreeChatData
     * response and stay 0 until one arrives.
     */
    var nextSecond = 0
    var residueNum = 0
    var changeStatus = 0
    /**
     * When one of these counters is 0, the matching update method marks the layout as having no
     * more data.
     */
    var videoPageIndex = 0
    var recommendPageIndex = 0

    /**
     * Holds at most six free-chat users from the latest non-null response, each with selected set
     * to true.
     */
    val accostedList: ArrayList<MultiItemEntity> = ArrayList()
    /**
     * Back the feed adapters; every non-empty page passed to updateRecommendList or
     * updateVideoList is appended here.
     */
    val recommendList: ArrayList<MultiItemEntity> = ArrayList()
    val videoList: ArrayList<MultiItemEntity> = ArrayList()

    val loadFinishedLive = ObservableValue<Boolean>()
    val toggleLive = ObservableValue<Boolean>()
    // A label update (UpdateUserLabel3) rebuilds the label tabs that observe toggleLive.
    val updateLabelsLive get() = toggleLive
    val callNoticeResult = ObservableValue<CallNoticeResult>()
    val matchCount = ObservableValue<Int>()
    /**
     * Posted with each successful GetSpeedProp result.
     */
    val preferentialPropData = ObservableValue<PreferentialProp>()

    fun callVideoToUserNotice(uid: String, toUid: String?, type: Int, activity: FragmentActivity) {
        val appState = AppState
        // For a female user, three gates run in order (ID verified, real-person status 0, real-person
        // status 2); each shows its own message and returns before any request starts. The prop-limit
        // check applies only when the user is not female.
        if (appState.isFemale()) {
            val userSession = UserSession
            if (!userSession.isIdVerified()) {
                DialogUtil.showIDStatusDialog()
                return
            }
            if (userSession.getRealPersonStatus() == 0) {
                DialogUtil.showUnCertificationDialog()
                return
            }
            if (userSession.getRealPersonStatus() == 2) {
                ErrorUtils.showShortToast(activity.getString(R.string.real_person_can_call))
                return
            }
        } else {
            val userStore = UserStore
            if (userStore.isPropLimitToday()) {
                // The stored limit data is cleared before the dialog shows, so the retry from
                // sure() re-enters this method and reaches the request if isPropLimitToday then
                // reads false.
                userStore.setPropLimitData("")
                DialogUtil.showOneCommonDialog(
                    activity.getString(R.string.text_tips),
                    activity.getString(R.string.prop_used_times_maximum_limit),
                    listener = object : ConfirmListener {
                        override fun sure() {
                            callVideoToUserNotice(uid, toUid, type, activity)
                        }

                        override fun cancel() {}
                    }, cancelAble = false
                )
                return
            }
        }
        // Reached only when every gate above passed; viewModelScope cancels the request if the
        // view model is cleared.
        viewModelScope.launch {
            callVideoToUserNoticeRequest(this@HomeViewModel, uid, toUid, type, activity)
        }
    }

    fun canCall(uid: String, activity: FragmentActivity) {
        viewModelScope.launch {
            canCallRequest(activity, uid)
        }
    }

    fun getFreeChatData(freeChat: Boolean) {
        viewModelScope.launch {
            // Any exception, including one from await, goes to onFailure, which only marks the
            // load as finished.
            runCatching {
                RxHttpExecutor.request(
                    RxHttpFactory.url("GetFreeChatData"),
                    BaseRxHttp.wrapResponseParser<FreeChatData>(FreeChatData::class.java)
                ).await()
            }.onSuccess { data ->
                freeChatLoaded = true
                nextSecond = data.next_second
                residueNum = data.residue_num
                changeStatus = data.change_status
                val dataList = data.data
                // A null data list leaves accostedList and loadFinishedLive untouched; an empty
                // one still clears the list and posts true.
                if (dataList != null) {
                    accostedList.clear()
                    if (dataList.isNotEmpty()) {
                        for (item in dataList) {
                            item.selected = true
                        }
                        // at most six users are offered
                        if (dataList.size > 6) {
                            // With 10 users returned, all 10 get selected = true, but only indices
                            // 0 to 5 enter accostedList.
                            accostedList.addAll(dataList.subList(0, 6))
                        } else {
                            accostedList.addAll(dataList)
                        }
                    }
                    loadFinishedLive.post(true)
                }
                val msg = data.msg
                // Passing freeChat = true suppresses the response message toast.
                if (msg != null && !freeChat) {
                    ErrorUtils.showShortToast(msg)
                }
            }.onFailure {
                freeChatLoaded = true
            }
        }
    }

    fun getPreferentialProp() {
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.request(
                    RxHttpFactory.url("GetSpeedProp"),
                    BaseRxHttp.wrapResponseParser<PreferentialProp>(PreferentialProp::class.java)
                ).await()
            }.onSuccess { prop ->
                HomeController.setPendingProp(prop)
                // HomeController receives the prop before observers do; on failure neither is
                // updated and nothing is shown.
                preferentialPropData.post(prop)
            }
        }
    }

    fun initOftenWordList() {
        viewModelScope.launch {
            initOftenWordListRequest()
        }
    }

    fun loadRecommendList(
        isRefresh: Boolean,
        lables: String?,
        type: Int,
        mRefreshLayout: SmartRefreshLayout,
        adapter: ItemListAdapter?
    ) {
        viewModelScope.launch {
            // A null lables becomes an empty string. The call resolves to the package-level
            // overload that takes this view model as its second argument.
            loadRecommendList(isRefresh, this@HomeViewModel, lables ?: "", type, mRefreshLayout, adapter)
        }
    }

    fun initSpeedMatchConfig() {
        viewModelScope.launch {
            initSpeedMatchConfigRequest()
        }
    }

    fun loadVideoList(
        isRefresh: Boolean,
        lables: String?,
        type: Int,
        mRefreshLayout: SmartRefreshLayout,
        adapter: ItemListAdapter?
    ) {
        viewModelScope.launch {
            loadVideoList(isRefresh, this@HomeViewModel, lables ?: "", type, mRefreshLayout, adapter)
        }
    }

    /**
     * The invite is reported only when the user is not female and UserStore allows recommending.
     */
    fun reportVideoInvite() {
        val appState = AppState
        if (appState.isFemale()) {
            return
        }
        if (!UserStore.canRecommend()) {
            return
        }
        viewModelScope.launch {
            com.zeus.stallion.vest.mvvm.viewmodel.reportVideoInvite()
        }
    }

    fun updateUserLabel(label: String) {
        // A default is built only when the saved language value is empty; the candidates come from
        // AppState.allLabels.langs_label split by ApiUtils.
        var defaultLang = SPStaticUtils.getString(UserStore.getLangsKey(), "")
        if (defaultLang.isEmpty()) {
            val list = ArrayList<LabelCheckData>()
            val allLabels = AppState.allLabels
            allLabels?.langs_label?.let { langsLabel ->
                for (item in ApiUtils.splitToList(langsLabel)) {
                    list.add(LabelCheckData(item, false))
                }
            }
            for (item in list) {
                if (item.isChecked) defaultLang = defaultLang + item.label + ","
            }
            // drop the trailing comma, else fall back to the first language or Mandarin
            defaultLang = if (ObjectUtils.isNotEmpty(defaultLang)) {
                defaultLang.substring(0, defaultLang.length - 1)
            } else if (list.isNotEmpty()) {
                // For example, a langs_label that splits into three labels yields the first of
                // them.
                list[0].label
            } else {
                "普通话"
            }
        }
        viewModelScope.launch {
            // The chosen language is wrapped in a Ref.ObjectRef, and the UpdateUserLabel3 object
            // is invoked directly inside the coroutine.
            UpdateUserLabel3(label, Ref.ObjectRef<String>().also { it.element = defaultLang }, this@HomeViewModel)()
        }
    }

    fun updateRecommendList(
        list: List<RecommendListBean>?,
        pull: Boolean,
        layout: SmartRefreshLayout,
        adapter: ItemListAdapter?
    ) {
        // Copying the page into a new list makes a null page behave like an empty one.
        val addData: MutableList<MultiItemEntity> = mutableListOf<MultiItemEntity>()
        if (list != null) addData.addAll(list)
        // A reload fills the cleared recommendList and hands the whole list to the adapter; loading
        // more appends the page to both. An empty first page posts contentState and returns before
        // the page-zero check below.
        if (!pull) {
            if (ObjectUtils.isEmpty(addData)) {
                // contentState is inherited from BaseViewModel.
                contentState.post(true)
                return
            }
            recommendList.addAll(addData)
            adapter?.setList(recommendList)
        } else {
            if (ObjectUtils.isEmpty(addData)) {
                // On load-more, an empty page stops further loading. A page of 20 items instead
                // finishes the load normally, and the 20 are appended to both recommendList and
                // the adapter.
                layout.finishLoadMoreWithNoMoreData()
            } else {
                layout.finishLoadMore()
            }
            recommendList.addAll(addData)
            adapter?.addData(addData)
        }
        // While recommendPageIndex is still 0, finishLoadMoreWithNoMoreData is called on the layout even if finishLoadMore was
        // just called.
        if (recommendPageIndex == 0) layout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Same flow as updateRecommendList, but using videoList and videoPageIndex.
     */
    fun updateVideoList(
        list: List<VideoListBean>?,
        pull: Boolean,
        layout: SmartRefreshLayout,
        adapter: ItemListAdapter?
    ) {
        val addData: MutableList<MultiItemEntity> = mutableListOf<MultiItemEntity>()
        if (list != null) addData.addAll(list)
        if (!pull) {
            if (ObjectUtils.isEmpty(addData)) {
                contentState.post(true)
                return
            }
            videoList.addAll(addData)
            adapter?.setList(videoList)
        } else {
            if (ObjectUtils.isEmpty(addData)) {
                layout.finishLoadMoreWithNoMoreData()
            } else {
                layout.finishLoadMore()
            }
            videoList.addAll(addData)
            adapter?.addData(addData)
        }
        if (videoPageIndex == 0) layout.finishLoadMoreWithNoMoreData()
    }

    fun sayChatToUser(
        item: String?,
        position: Int,
        adapter: ItemListAdapter?,
        context: Context?,
        fr: FragmentManager
    ) {
        viewModelScope.launch {
            // The SayChatToUser object is built and invoked in one step, receiving the position,
            // the adapter and this view model.
            SayChatToUser(item, adapter, position, context, fr, this@HomeViewModel)()
        }
    }

    fun setFreeChatUser(activity: Activity, accostedDatas: List<AccostedData>) {
        // Only selected entries are sent. A selected entry with a null uid adds an empty string,
        // so uidList keeps one slot per selected user.
        val uidList = ArrayList<String>()
        for (item in accostedDatas) {
            if (item.selected) {
                uidList.add(item.uid ?: "")
            }
        }
        viewModelScope.launch {
            // The full accostedDatas list is passed along with the filtered uids.
            SetFreeChatUser(uidList, this@HomeViewModel, accostedDatas, activity)()
        }
    }

    /**
     * Sends noticeText through RongIMUtils when confirmed; cancel does nothing.
     */
    class NoticeDialogCallback(
        private val activity: FragmentActivity,
        private val noticeText: String
    ) : ConfirmListener {
        override fun sure() {
            RongIMUtils.sendNotice(activity, noticeText, "")
        }

        override fun cancel() {}
    }

    /**
     * Opens the heartbeat route through AppRouter on confirm; cancel does nothing.
     */
    private class SettingsDialogCallback : ConfirmListener {
        override fun sure() {
            AppRouter.toHeartBeat()
        }

        override fun cancel() {}
    }

    fun showSettingsDialog(msg: String) {
        // Shows a two-button vertical dialog with an empty title, the given message, and cancel
        // and go-to-settings button labels, with SettingsDialogCallback handling the choice.
        DialogUtil.showTowVerticalCommonDialog(
            "",
            msg,
            "取消",
            "去设置",
            SettingsDialogCallback(),
            false
        )
    }
}
