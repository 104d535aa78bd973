/*
 * Lets the user show one profile video and replace it. On start it loads the user's call settings
 * into videos and shows the first entry's thumbnail and review status. Tapping the image either
 * runs account checks and opens the picker, or offers to view or replace the current video. A
 * picked clip that passes the length and size checks flows through compressAndUpload,
 * submitUploadedVideo, uploadVideo and then saveUserCall, each step starting the next from its
 * success callback. The progress dialog shown at pick time stays open along that chain and is
 * hidden wherever the chain stops.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.view.mine

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityUploadVideoBinding
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.HeartBean
import com.zeus.stallion.vest.mvvm.model.HeartData
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.FileUploaderUtils
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.BaseRxHttp
import ui.base.BaseActivity
import app.dialog.FullWidthDialog
import app.user.UserSession
import app.ui.PermissionRequester
import app.util.AppLog
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.PictureHelper
import app.util.ResultCallback
import image.ImageLoader
import network.RxHttpExecutor
import http.RxHttpFactory
/**
 * The route path lets other screens open this activity by path string instead of by class.
 */
@Route(path = "/mine/UploadVideoActivity")
class UploadVideoActivity : BaseActivity<ActivityUploadVideoBinding>() {

    /**
     * Server entries for the user's video; only index 0 is ever read. Its emptiness decides
     * whether a tap on ivPic opens the picker or the action dialog.
     */
    private val videos: MutableList<HeartBean> = mutableListOf()

    override fun initView() {
        this.setCenterTitle("上传视频")
        binding.ivPic.setOnClickListener {
            // With no video yet, the account checks run before picking, in this order: ID
            // verification, then real-person status 0, then real-person status 2.
            if (videos.isEmpty()) {
                val userData = UserSession.instance
                if (!userData.isIdVerified()) {
                    DialogUtil.showIDStatusDialog()
                } else if (userData.getRealPersonStatus() == 0) {
                    DialogUtil.showUnCertificationDialog()
                } else if (userData.getRealPersonStatus() == 2) {
                    ErrorUtils.showShortToast(getString(R.string.real_person_can_say_hi))
                } else {
                    // "0" is carried through compressAndUpload and the upload steps to become the
                    // id field sent to SetUserSetCalls.
                    pickVideo("0")
                }
            } else {
                showActionDialog()
            }
        }
        loadUserCalls()
    }

    override fun getLayout(): Int {
        return R.layout.activity_upload_video
    }

    private fun loadUserCalls() {
        lifecycleScope.launch {
            runCatching {
                val url = "GetUserSetCalls"
                val rxHttp = RxHttpFactory.newRequest(url)
                // Building the parser from typeOf(...).javaType needs the experimental stdlib
                // opt-in declared at the top of the file.
                val bean =
                    BaseRxHttp.wrapResponseParser<HeartData>(typeOf<HeartData>().javaType)
                RxHttpExecutor.toAwait(rxHttp, bean).await()
            }.onSuccess { data ->
                videos.clear()
                data.video?.let { videoList ->
                    videos.addAll(videoList)
                }
                // refreshView does nothing on an empty list, so the image and the audit label keep
                // whatever they showed before.
                refreshView()
            }.onFailure { throwable ->
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
            }
        }
    }

    /**
     * url is the signed address returned by GetWsUploadSign. Both callbacks delete the compressed
     * temp file. On code 0, data is passed to saveUserCall as the video address, and the progress
     * dialog stays open until saveUserCall finishes.
     */
    private fun uploadVideo(file: File, url: String, lastId: String) {
        lifecycleScope.launch {
            FileUploaderUtils.upload(
                this@UploadVideoActivity,
                url,
                file,
                object : ResultCallback {
                    override fun onFailure(code: Int, msg: String?) {
                        file.delete()
                        ErrorUtils.showShortToast(msg)
                        hideProgressDialog()
                    }

                    override fun onProgress(current: Long, total: Long, key: String?) {}

                    override fun onResult(
                        code: Int,
                        data: String,
                        msg: String?,
                    ) {
                        file.delete()
                        if (code == 0) {
                            saveUserCall(lastId, data)
                        } else {
                            ErrorUtils.showShortToast(msg)
                            hideProgressDialog()
                        }
                    }
                },
            )
        }
    }

    private fun postReselectDialog(content: String, id: String, path: String) {
        // The dialog is posted 500 ms later through ivPic, so it runs on the main thread.
        // Confirming reopens the picker with the same id.
        binding.ivPic.postDelayed(
            {
                DialogUtil.showOneCommonDialog(
                    null,
                    content,
                    "重新选择",
                    object : ConfirmListener {
                        override fun sure() {
                            //重新选择
                            pickVideo(id)
                        }

                        override fun cancel() {
                        }
                    },
                    true,
                )
            },
            500,
        )
    }

    /**
     * 选择视频
     */
    private fun pickVideo(id: String) {
        // The picker opens only after media and camera permission is granted; a denial does
        // nothing and no dialog is shown.
        PermissionRequester.requestMediaAndCamera(
            this,
            object : PermissionRequester.PermissionCallback {
                override fun onPermissionGranted() {
                    PictureHelper.openVideoGallery(
                        this@UploadVideoActivity,
                        15,
                        100L,
                        object : OnResultCallbackListener<LocalMedia> {
                            override fun onCancel() {
                                hideProgressDialog()
                            }

                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                result?.forEach {
                                    // A missing realPath gives an empty path, which is still
                                    // passed on.
                                    val path = it?.realPath?.let { File(it).absolutePath } ?: ""
                                    // Duration is in milliseconds, so a 16000 ms clip fails the
                                    // 15000 limit. The return leaves onResult, so any later items
                                    // in result are skipped.
                                    if ((it?.duration ?: 0) > 15 * 1000) {
                                        postReselectDialog(
                                            "您选择的视频时间过长，请把视频裁剪到5～15秒以内再尝试上传",
                                            id,
                                            path,
                                        )
                                        return
                                    } else if ((it?.size ?: 0) > 1024 * 1024 * 100) {
                                        postReselectDialog(
                                            "您选择的视频文件超出限制，请缩短视频时长或者降低视频质量后再上传",
                                            id,
                                            path,
                                        )
                                        return
                                    } else {
                                        // This dialog stays up through compression and upload;
                                        // every later end of the chain calls hideProgressDialog.
                                        showProgressDialog("上传视频需要时间稍长，\n请耐心等待…")
                                        compressAndUpload(path, id)
                                    }
                                }
                            }
                        },
                    )
                }

                override fun onPermissionDenied() {
                }
            },
        )
    }

    fun saveUserCall(lastId: String, url: String) {
        lifecycleScope.launch {
            runCatching {
                // Records the uploaded address as a "video" entry under lastId.
                RxHttpFactory.newRequest("SetUserSetCalls")
                    .add("id", lastId)
                    .add("type", "video")
                    .add("content", url)
                    .let { request ->
                        RxHttpExecutor.toAwait(
                            request,
                            BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType),
                        ).await()
                    }
            }.onSuccess {
                // The view updates are forced onto the main thread; the new video is shown as
                // under review without reloading videos.
                ThreadUtils.runOnUiThread {
                    ImageLoader.load(this@UploadVideoActivity, url, binding.ivPic)
                    binding.tvAudit.visibility = View.VISIBLE
                    binding.tvAudit.text = getString(R.string.in_review)
                }
                hideProgressDialog()
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                hideProgressDialog()
            }
        }
    }

    private fun refreshView() {
        if (videos.isNotEmpty()) {
            ImageLoader.load(this@UploadVideoActivity, videos[0].content, binding.ivPic)
            // Status 0 shows the in-review label, 2 shows the rejected label, and any other value
            // hides the label.
            when (videos[0].status) {
                0 -> {
                    binding.tvAudit.visibility = View.VISIBLE
                    binding.tvAudit.text = getString(R.string.in_review)
                }
                2 -> {
                    binding.tvAudit.visibility = View.VISIBLE
                    binding.tvAudit.text = getString(R.string.text_rejected)
                }
                else -> {
                    binding.tvAudit.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 查看，更换 弹窗
     */
    private fun showActionDialog() {
        // Called only when videos is non-empty, so videos[0] below is present.
        val dialog: FullWidthDialog =
            DialogManager.instance
                .createDialog(this, R.layout.item_info_edit_image, Gravity.BOTTOM)
        val tvSeeBig: TextView = dialog.findViewById(R.id.tv_see_big)
        tvSeeBig.text = "查看视频"
        tvSeeBig.setOnClickListener {
            // With null content nothing opens, but the dialog is still dismissed.
            videos[0].content?.let {
                val bundle = Bundle()
                bundle.putString("url", it)
                ActivityUtils.startActivity(bundle, ShowVideoActivity::class.java)
            }
            dialog.dismiss()
        }
        val tvDelete: TextView = dialog.findViewById(R.id.tv_delete)
        tvDelete.text = "更换视频"
        tvDelete.setOnClickListener {
            //重新选择
            if (videos[0].status == 0) {
                ErrorUtils.showShortToast("审核中不允许更换")
            } else {
                pickVideo("0")
            }
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    fun submitUploadedVideo(file: File, lastId: String) {
        lifecycleScope.launch {
            val result = runCatching {
                // Asks for an upload signature for the file name under uploadType "8"; the
                // returned string is used as the upload URL.
                RxHttpFactory.newRequest("GetWsUploadSign")
                    .add("uploadType", "8")
                    .add("file_name", file.name)
                    .let { request ->
                        RxHttpExecutor.toAwait(
                            request,
                            BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType),
                        ).await()
                    }
            }
            // Exactly one of this branch and the failure branch below runs, because a Result is
            // either success or failure.
            if (result.isSuccess) {
                uploadVideo(file, result.getOrThrow(), lastId)
            }
            result.exceptionOrNull()?.let {
                file.delete()
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                hideProgressDialog()
            }
        }
    }


    fun compressAndUpload(realPath: String, lastId: String) {
        // Output goes to a folder for each user under the app cache; mkdirs creates any missing
        // parent folders.
        val saveDir = File(cacheDir.absolutePath + "/match/" + UserSession.instance.userId)
        var videoPath: String
        if (!saveDir.exists()) {
            saveDir.mkdirs()
        }
        // The timestamp name keeps repeated uploads from overwriting each other.
        videoPath = saveDir.absolutePath + "/" + System.currentTimeMillis() + ".mp4"
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(realPath)
        val videoRotation =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                ?.toInt() ?: 0
        var width: String? = null
        var height: String? = null
        // For rotation 90 or 270 the stored width and height are swapped to give the displayed
        // size; for example a 1920x1080 stream at 90 becomes 1080 wide and 1920 high.
        if (videoRotation == 90 || videoRotation == 270) {//横竖屏判断
            width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        } else {
            width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        }
        mediaMetadataRetriever.release()
        if (width != null && height != null) {
            // Scales to 720 wide and keeps the aspect ratio: 1080/1920 = 0.5625 gives 720/0.5625 =
            // 1280. A 1000x999 source gives 719, which is rounded up to 720 to keep the height
            // even.
            val ratio = width.toFloat() / height.toFloat()
            var newHeight = (720 / ratio).toInt()
            if (newHeight % 2 == 1) {
                newHeight += 1
            }
            width = "720"
            height = newHeight.toString()
        }
        // If either dimension is missing, the size falls back to 720x1280; the output is encoded
        // at 0.9 Mbit/s and 24 fps. This string is used only for the log line below.
        val cmd = "ffmpeg -i $realPath -s ${width ?: "720"}x${height ?: "1280"} -b:v 0.9M -r 24 $videoPath"
        // Each part of the command is passed as one argument, so paths may contain spaces.
        val cmdArray: Array<String> = arrayOf(
            "ffmpeg", "-i", realPath, "-s", "${width ?: "720"}x${height ?: "1280"}",
            "-b:v", "0.9M", "-r", "24", videoPath,
        )
        AppLog.printer.d(cmd)

        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(cmdArray)
            .subscribe(object : RxFFmpegSubscriber() {
                // Reaching onFinish starts the signature request with the compressed file; the
                // temp file is deleted later by the upload callbacks.
                override fun onFinish() {
                    AppLog.printer.d("FFmpeg----finish")
                    submitUploadedVideo(File(videoPath), lastId)
                }

                override fun onProgress(progress: Int, progressTime: Long) {
                    AppLog.printer.d("FFmpeg----Progress=$progress ,progressTime:$progressTime")
                }

                // Cancel and error both delete the partial output and close the progress dialog;
                // only an error shows a toast.
                override fun onCancel() {
                    AppLog.printer.d("FFmpeg----cancel")
                    File(videoPath).delete()
                    hideProgressDialog()
                }

                override fun onError(message: String) {
                    AppLog.printer.e("FFmpeg----error, message=$message")
                    ErrorUtils.showShortToast("视频压缩失败，请重试")
                    File(videoPath).delete()
                    hideProgressDialog()
                }
            })
    }
}
