/*
 * Loads a page of a user's moments into dynamicList and settles the refresh layout and fragment
 * state. With isRefresh false it requests from index 0 and clears the list on success; with
 * isRefresh true it continues from nextIndex, which each success replaces with the server's
 * next_index.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zeus.stallion.vest.mvvm.model.DynamicData
import com.zeus.stallion.vest.mvvm.view.mine.PersonDynamicFragment
import http.RxHttpFactory as RxHttp
import rxhttp.toClass
import app.util.ErrorUtils

suspend fun PersonCenterViewModel.loadData(
    toUid: String,
    isRefresh: Boolean,
    smv: SmartRefreshLayout,
    fragment:PersonDynamicFragment?
) {
    val result = kotlin.runCatching { RxHttp.postForm("GetHomeMoments").add("to_uid", toUid)
            .add("last_index", if (isRefresh) nextIndex else 0)
            .toClass<DynamicData>().await() }
    result.onSuccess {
        if (!isRefresh) {
            dynamicList.clear()
            smv.finishRefresh()
        }
        nextIndex = it.next_index
        it.list?.run {
            processDynamicList(this, isRefresh, fragment, smv)
        }
        fragment?.showContent()
    }
    result.onFailure {
        if (!isRefresh) {
            // The retry view appears only when nothing is loaded yet, so a failed reload keeps
            // existing items visible.
            if(dynamicList.size==0) {
                fragment?.showRetry()
            }
            smv.finishRefresh()
        } else {
            ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            fragment?.showContent()
        }
    }

}
