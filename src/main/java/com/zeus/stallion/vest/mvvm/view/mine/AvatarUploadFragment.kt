/*
 * Lets the user pick an image and make it their avatar. Each picked image's cropped file goes
 * through a chain: a signature request, then a file upload with that signature, then a user-info
 * update. A wait dialog is shown before the signature request and closed in every result or
 * failure branch, and failures show a toast. On success the new URL is saved locally, a second
 * stored value is set to 1, and the URL is handed to the listener. The listener is also told to
 * dismiss when cancel is tapped.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.DialogHeadTipBinding
import com.zeus.stallion.vest.utils.FileUploaderUtils
import app.dialog.AvatarUploadDialogFragment
import http.RxHttpFactory
import app.util.ErrorUtils
import app.util.PictureHelper
import app.util.ResultCallback
import app.util.UserStore
import app.util.AppState
import ui.base.BaseFragment
import java.io.File
import kotlinx.coroutines.launch
import rxhttp.toAwait
class AvatarUploadFragment : BaseFragment<DialogHeadTipBinding>() {
    /**
     * Set through setDialog or newInstance.
     */
    private var dialog: AvatarUploadDialogFragment? = null
    /**
     * When null, both the new URL after an update and the cancel tap are dropped silently.
     */
    var listener: UploadListener? = null
    override fun getLayout() = R.layout.dialog_head_tip

    override fun initView() {
        // Chooses the male or default tip image from the app's gender state.
        binding.iv.setImageResource(
            if (AppState.isMale()) R.mipmap.ic_head_tip_male
            else R.mipmap.ic_head_tip
        )
        binding.tvCancel.setOnClickListener {
            listener?.dismiss()
        }
        binding.btnSure.setOnClickListener {
            selectPicture()
        }
    }

    fun selectPicture() {
        PictureHelper.openImageGallery(
            ActivityUtils.getTopActivity(),
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // Every picked item starts its own upload chain, so selecting several images
                    // runs several chains. A missing cutPath becomes an empty path.
                    result?.forEach {
                        getWsUploadSign(File(it?.cutPath ?: ""))
                    }
                }

                // Cancelling the picker does nothing; the wait dialog has not been shown yet at
                // this point.
                override fun onCancel() {
                }
            }
        )
    }

    /**
     * key is the signature string returned by GetWsUploadSign. onResult re-enters lifecycleScope,
     * so its dialog and update work is tied to the fragment's lifecycle.
     */
    private fun uploadPic(file: File, key: String) {
        FileUploaderUtils.upload(
            ActivityUtils.getTopActivity(), key, file, object : ResultCallback {
                override fun onResult(errCode: Int, data: String, errorMsg: String?) {
                    lifecycleScope.launch {
                        // Only errCode 0 counts as success, and its data is taken as the new
                        // avatar URL, stored under the head URL key.
                        if (errCode == 0) {
                            WaitDialog.dismiss()
                            updateInfo(UserStore.headUrlKey, data)
                        } else {
                            ErrorUtils.showShortToast(errorMsg)
                            WaitDialog.dismiss()
                        }
                    }
                }

                // The failure message is shown and the wait dialog closed.
                override fun onFailure(errCode: Int, errMsg: String?) {
                    ErrorUtils.showShortToast(errMsg)
                    WaitDialog.dismiss()
                }

                // Progress is ignored; the wait dialog stays up until a result or failure arrives.
                override fun onProgress(progressInBytes: Long, totalSizeInBytes: Long, url: String?) {

                }
            })
    }

    // Requests an upload signature for the file, then uploads it with that signature.
    fun getWsUploadSign(file: File) {
        WaitDialog.show(ActivityUtils.getTopActivity(), R.string.wait_for_upload)
        lifecycleScope.launch {
            // The response string is passed unchanged to uploadPic as the upload key.
            val await = RxHttpFactory.getCommonRequest("GetWsUploadSign")
                .addPair("uploadType", "3")
                .addPair("file_name", file.name)
                .toAwait<String>()
            // runCatching routes any thrown request error into onFailure, which closes the wait
            // dialog shown above.
            runCatching { await.await() }
                .onSuccess { result ->
                    uploadPic(file, result)
                }
                .onFailure { throwable ->
                    ErrorUtils.showShortToast(
                        ErrorUtils.getErrorMessage(
                            throwable
                        )
                    )
                    WaitDialog.dismiss()
                }
        }
    }

    /**
     * Sends one changed field as JSON; for example, the head URL key mapped to the URL becomes a
     * one-entry object sent under fields.
     */
    fun updateInfo(key: String, value: String) {
        lifecycleScope.launch {
            val map = hashMapOf<String, String>()
            map[key] = value
            val await = RxHttpFactory.getCommonRequest("UpdateUserInfo")
                .addPair("fields", com.blankj.utilcode.util.GsonUtils.toJson(map))
                .toAwait<String>()
            runCatching { await.await() }
                .onSuccess {
                    WaitDialog.dismiss()
                    // Local copies are written only after the server accepts the change, together
                    // with headUrlVerstKey set to 1.
                    com.blankj.utilcode.util.SPStaticUtils.put(key, value)
                    com.blankj.utilcode.util.SPStaticUtils.put(UserStore.headUrlVerstKey, 1)
                    // The listener is called last, after the dialog is closed and the value
                    // stored.
                    listener?.onUpdated(value)
                }
                .onFailure { throwable ->
                    ErrorUtils.showShortToast(
                        ErrorUtils.getErrorMessage(
                            throwable
                        )
                    )
                    WaitDialog.dismiss()
                }
        }
    }

    fun setDialog(dialog: AvatarUploadDialogFragment?) {
        this.dialog = dialog
    }

    companion object {
        /**
         * Builds the fragment with its dialog and listener already set, before any view is
         * created.
         */
        fun newInstance(dialog: AvatarUploadDialogFragment, listener: UploadListener?) =
            AvatarUploadFragment().apply {
                setDialog(dialog)
                this.listener = listener
            }
    }

    /**
     * onUpdated receives the URL just stored; dismiss is called when cancel is tapped.
     */
    interface UploadListener {
        fun onUpdated(url: String)
        fun dismiss()
    }
}
