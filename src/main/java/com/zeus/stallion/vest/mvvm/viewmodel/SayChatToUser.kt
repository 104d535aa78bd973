/*
 * Sends a request to the server addressed to toUid and updates the list row and screen from the
 * outcome. Calling the instance suspends until the server replies. On success the row at position
 * is marked as chatted and, for a male user only, a chat with toUid is opened. Some error codes
 * open a recharge dialog or the view model's settings dialog, and any other error shows a short
 * toast.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.RecommendListBean
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.zeus.stallion.vest.utils.RongIMUtils
import app.dialog.RechargeDialogFragment
import http.RxHttpFactory
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import app.util.AppState
import app.util.ErrorUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SayChatToUser(
    private val toUid: String?,
    private val adapter: ItemListAdapter?,
    private val position: Int,
    private val context: Context?,
    private val manager: FragmentManager,
    private val model: HomeViewModel
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        // The response body is parsed as Any and never read, so only success or failure matters
        // here.
        val request = RxHttpExecutor.toAwait(
            RxHttpFactory.init("SayChatToUser")
                .add("toUid", toUid),
            BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
        )
        // runCatching turns a thrown failure into a Result, so fold runs exactly one of its two
        // handlers.
        runCatching {
            request.await()
        }.fold(onSuccess = {
            markChatted(adapter, position)
            if (AppState.isMale()) RongIMUtils.startChat(context, toUid ?: "", "")
        }) { error ->
            when (ErrorUtils.getErrorCode(error)) {
                "4013" -> {
                    RechargeDialogFragment(true).show(manager, "")
                }

                "4068" -> {
                    // Codes 4068 and 4069 differ only in which string resource is passed to the
                    // settings dialog.
                    model.showSettingsDialog(context!!.getString(R.string.no_text_greeting))
                }

                "4069" -> {
                    model.showSettingsDialog(context!!.getString(R.string.no_voice_greeting))
                }

                // handled the same way as a successful greeting
                "4074" -> {
                    // Code 4074 gets the same handling as success: the row is marked chatted and,
                    // for a male user only, the chat is opened.
                    markChatted(adapter, position)
                    if (AppState.isMale()) RongIMUtils.startChat(context, toUid ?: "", "")
                }

                else -> {
                    // Any code not matched above falls back to the error's message as a toast.
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(error))
                }
            }
        }
    }

    /**
     * A null adapter makes this a no-op. position must be a valid index into adapter.data, or the
     * lookup throws. Rows that are not RecommendListBean are left unchanged and get no redraw.
     */
    private fun markChatted(adapter: ItemListAdapter?, position: Int) {
        if (adapter == null) return
        val item = adapter.data[position]
        if (item is RecommendListBean) {
            item.chatStatus = 1
            // Only this row is redrawn, so it shows the new chatStatus of 1.
            adapter.notifyItemChanged(position)
        }
    }
}
