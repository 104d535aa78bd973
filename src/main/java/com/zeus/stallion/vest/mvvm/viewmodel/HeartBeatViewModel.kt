/*
 * Keeps the user's greeting texts, voice clips and images, plus a server cap for each type, all
 * loaded together from GetUserSetCalls. Every successful save or delete calls getHeartList again,
 * so the three lists always mirror the server after a change. An image goes through a chain of
 * steps: an upload-sign request, then FileUploaderUtils.upload to the returned URL, then saveHeart
 * with the stored file's URL, then a list refresh. The WaitDialog shown at the start of that chain
 * is dismissed either in saveHeart or at whichever step fails. Views learn of results through the
 * ObservableValue signals, not through return values.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.util.ErrorUtils
import app.util.ResultCallback
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zeus.stallion.vest.mvvm.model.HeartBean
import com.zeus.stallion.vest.mvvm.model.HeartData
import com.zeus.stallion.vest.utils.FileUploaderUtils
import common.ObservableValue
import http.RxHttpFactory
import kotlinx.coroutines.launch
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import ui.base.BaseViewModel
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 心动招呼 ViewModel: greeting texts, voice introductions and photos (GetUserSetCalls /
 * SetUserSetCalls / DelUserSetCalls).
 */
class HeartBeatViewModel : BaseViewModel() {

    /**
     * These lists are cleared and refilled in place, and the getters hand out the same instances,
     * so a view holding one sees the new items after isInitSuccess fires.
     */
    private val heartText = ArrayList<HeartBean>()
    private val heartAudio = ArrayList<HeartBean>()
    private val heartImage = ArrayList<HeartBean>()
    /**
     * The caps stay 0 until the first successful load.
     */
    private var maxText = 0
    private var maxAudio = 0
    private var maxImg = 0

    /** 列表加载成功 */
    val isInitSuccess = ObservableValue<Boolean>()
    /**
     * The contentView and retry signals are exposed only through isContentView and isRetry.
     */
    private val contentView = ObservableValue<Boolean>()
    private val retry = ObservableValue<Boolean>()

    fun isContentView() = contentView
    fun isRetry() = retry
    fun getHeartText(): MutableList<HeartBean> = heartText
    fun getHeartAudio(): MutableList<HeartBean> = heartAudio
    fun getHeartImage(): MutableList<HeartBean> = heartImage
    fun getMaxText() = maxText
    fun getMaxAudio() = maxAudio
    fun getMaxImg() = maxImg

    /** 加载招呼列表 */
    fun getHeartList() {
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.newRequest("GetUserSetCalls"),
                    BaseRxHttp.wrapResponseParser<HeartData>(typeOf<HeartData>().javaType)
                ).await()
            }.onSuccess {
                // A null section from the server empties its list rather than keeping stale items.
                heartText.clear()
                heartText.addAll(it.text ?: emptyList())
                heartAudio.clear()
                heartAudio.addAll(it.audio ?: emptyList())
                heartImage.clear()
                heartImage.addAll(it.img ?: emptyList())
                maxText = it.max_text
                maxAudio = it.max_audio
                maxImg = it.max_img
                // contentView is sent before isInitSuccess, so the content view is up when the
                // list observers run.
                contentView.send(true)
                isInitSuccess.send(true)
            }.onFailure {
                // On failure the lists keep their previous content, and the view is told to offer
                // a retry.
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                retry.send(true)
            }
        }
    }

    /** 保存一条招呼; an empty id adds a new one ("0"), otherwise it edits that one. */
    private fun saveHeart(id: String, type: String, content: String) {
        // A save goes through the same SetUserSetCalls request for every type; only the type
        // string differs.
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.newRequest("SetUserSetCalls").add("id", id.ifEmpty { "0" })
                        .add("type", type).add("content", content),
                    BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
                ).await()
            }.onSuccess {
                // This dismisses the dialog that doUploadImage opened, on both success and
                // failure.
                WaitDialog.dismiss()
                // Refetching the list picks up the id the server gave a newly added greeting.
                getHeartList()
            }.onFailure {
                WaitDialog.dismiss()
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * Text greetings go through saveHeart with the "text" type; an empty id adds a new one.
     */
    fun setHeartText(content: String, id: String) = saveHeart(id, "text", content)

    /** 删除; type 1 文字, 2 语音. */
    fun doHeartDelete(type: Int, id: String) = deleteHeart(if (type == 1) "text" else "audio", id)

    /** 删除图片 */
    fun setHeartDelete(type: String, id: String) = deleteHeart(type.ifEmpty { "img" }, id)

    /**
     * Unlike saveHeart, a delete shows no wait dialog, so there is nothing to dismiss.
     */
    private fun deleteHeart(type: String, id: String) {
        viewModelScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.newRequest("DelUserSetCalls").add("id", id).add("type", type),
                    BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
                ).await()
            }.onSuccess {
                // Refreshing after a delete removes the entry from all three lists at once.
                getHeartList()
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /** 上传一张招呼图片, then saves its URL as a new image greeting ([id] "0" adds). */
    fun doUploadImage(activity: Activity, file: File, id: String) {
        // The dialog stays open across the sign request, the upload and the save, until one of
        // them ends the chain.
        WaitDialog.show("")
        viewModelScope.launch {
            runCatching {
                // The parsed reply string is used as the address that the file is uploaded to.
                RxHttpExecutor.toAwait(
                    RxHttpFactory.newRequest("GetWsUploadSign").add("uploadType", "4").add("file_name", file.name),
                    BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
                ).await()
            }.onSuccess { url ->
                FileUploaderUtils.upload(activity, url, file, object : ResultCallback {
                    // A failed upload ends the chain here, so the dialog is dismissed and the
                    // response text is shown.
                    override fun onFailure(statusCode: Int, responseString: String?) {
                        WaitDialog.dismiss()
                        ErrorUtils.showShortToast(responseString)
                    }

                    // Upload progress is not displayed.
                    override fun onProgress(bytesWritten: Long, totalSize: Long, tag: String?) {}

                    // msg holds the uploaded file's URL when errorCode is 0.
                    override fun onResult(errorCode: Int, msg: String, desc: String?) {
                        // On success, saveHeart takes over the open dialog and dismisses it once
                        // the save completes.
                        if (errorCode == 0 && msg != null) saveHeart(id, "img", msg) else {
                            WaitDialog.dismiss()
                            ErrorUtils.showShortToast(desc)
                        }
                    }
                })
            }.onFailure {
                // A failed sign request ends the chain before any upload starts.
                WaitDialog.dismiss()
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }
}
