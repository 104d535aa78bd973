/*
 * Publishes a post made of text plus either images or one video, uploading each media file before
 * the final post request. publishContent picks the path: videos (type 4) take priority over images
 * (type 1), and with neither the text is posted at once. For images, each file gets its own upload
 * sign, is uploaded, and its returned URL is collected until every image is done. For a video, the
 * first frame is saved and uploaded as a cover, then the first video is scaled down with FFmpeg,
 * uploaded with a separate token and posted alongside the cover URL. The progress dialog shown at
 * the start is hidden on every failure branch and on the final post result.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.zeus.stallion.vest.mvvm.model.DynamicPublishData
import com.zeus.stallion.vest.mvvm.view.circle.PublishActivity
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.FileUploaderUtils
import http.RxHttpFactory
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import app.user.UserSession
import app.util.ApiUtils
import app.util.AppLog
import app.util.ErrorUtils
import app.util.ImageSaver2
import app.util.ResultCallback

class PublishViewModel : BaseViewModel() {

    /**
     * Kept so upload callbacks can pass it to publish, where it is read with !!, so publishContent
     * must set it before any upload starts.
     */
    var content: String? = null
        private set

    /**
     * Holds only the media of the chosen kind; the video path only ever reads index 0.
     */
    var selectedItems: List<DynamicPublishData>? = null
        private set

    /**
     * Counts finished image uploads only; the cover upload does not advance it, so it is compared
     * with totalCount only on the image path.
     */
    private var uploadedCount: Int = 0
    private var totalCount: Int = 0

    /**
     * URLs returned by the uploader, sent as the post's images; on the video path it holds just
     * the cover URL.
     */
    val uploadedUrls = ArrayList<String>()

    /**
     * If the list holds both videos and images, the images are ignored and only the first video is
     * uploaded.
     */
    fun publishContent(activity: PublishActivity, list: ArrayList<DynamicPublishData>, content: String) {
        // Cleared first so URLs from an earlier attempt are not posted again.
        uploadedUrls.clear()
        this.content = content
        // 检查是否有视频
        val videos = list.filter { it.type == 4 }
        if (videos.isNotEmpty()) {
            activity.showProgressDialog("发布视频的耗时较长，请耐心等待...  ")
            selectedItems = videos
            totalCount = selectedItems?.size ?: 0
            uploadedCount = 0
            selectedItems?.let { uploadVideoCover(activity, it) }
        } else {
            activity.showProgressDialog("正在发布中，请稍等…")
            // 检查是否有图片
            val images = list.filter { it.type == 1 }
            if (images.isNotEmpty()) {
                selectedItems = images
                totalCount = selectedItems?.size ?: 0
                uploadedCount = 0
                // Every image upload starts at once, so URLs arrive in completion order, which may
                // differ from list order.
                selectedItems?.forEach {
                    it.file?.let { file ->
                        getWsUploadSign(activity, file, false)
                    }
                }
            } else {
                // No media: the text is posted with an empty image list and an empty video value.
                publish(activity, content, emptyList(), "")
            }
        }
    }


    /**
     * Chain start for a video: frame extraction, then saving it as a JPEG, then getWsUploadSign
     * with uploadCover = true so uploadPic later moves on to compression instead of counting.
     */
    private fun uploadVideoCover(activity: PublishActivity, selectedItems: List<DynamicPublishData>) {
        val path = selectedItems[0].file?.absolutePath
        if (path == null) {
            ErrorUtils.showShortToast("封面获取失败，请重试")
            activity.hideProgressDialog()
            return
        }
        // 获取封面
        val bitmap = extractVideoFrame(path)
        if (bitmap != null) {
            val date = Date()
            // Gives a 14-digit timestamp down to the second, so two covers saved in the same
            // second share a name.
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss")
            val time = dateFormat.format(date)
            val fileName = "IMG_${time}.JPEG"
            // 保存封面
            val file = ImageSaver2.saveBitmap(bitmap, fileName)
            if (file != null) {
                getWsUploadSign(activity, file, true)
            } else {
                ErrorUtils.showShortToast("封面保存失败，请重试")
                activity.hideProgressDialog()
            }
        } else {
            ErrorUtils.showShortToast("封面获取失败，请重试")
            activity.hideProgressDialog()
        }
    }


    /**
     * Returns the retriever's default frame, or null if the source can't be read; the retriever is
     * released in every case and a failing release is only logged.
     */
    private fun extractVideoFrame(videoPath: String): Bitmap? {
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(videoPath)
            return mmr.frameAtTime
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        } finally {
            try {
                mmr.release()
            } catch (ex: RuntimeException) {
                ex.printStackTrace()
            }
        }
        return null
    }


    /**
     * Requests an upload sign with uploadType 2, used for both images and the video cover, and
     * passes the returned string and the uploadCover flag on to uploadPic.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getWsUploadSign(activity: PublishActivity, file: File, uploadCover: Boolean) {
        viewModelScope.launch {
            val request = RxHttpFactory.postForm("GetWsUploadSign")
                .add("uploadType", "2")
                .add("file_name", file.name)
                .toAwait<String>(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            runCatching {
                request.await()
            }.onSuccess {
                uploadPic(activity, file, it, uploadCover)
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                activity.hideProgressDialog()
            }
        }
    }


    /**
     * Same request as getWsUploadSign but with uploadType 7, used for the compressed video; on
     * failure the compressed copy is deleted since nothing else will use it.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getWSToken(activity: PublishActivity, file: File) {
        viewModelScope.launch {
            val request = RxHttpFactory.postForm("GetWsUploadSign")
                .add("uploadType", "7")
                .add("file_name", file.name)
                .toAwait<String>(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            runCatching {
                request.await()
            }.onSuccess {
                uploadVideo(activity, file, it)
            }.onFailure {
                file.delete()
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                activity.hideProgressDialog()
            }
        }
    }

    /**
     * Final post request; the image URLs are joined with commas, and video is a single URL or
     * empty.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun publish(activity: PublishActivity, content: String, picUrls: List<String>, video: String) {
        viewModelScope.launch {

            val request = RxHttpFactory.postForm("SendMoments")
                .add("text", content)
                .add("images", ApiUtils.joinWithComma(picUrls))
                .add("video", video)
                .toAwait<Any>(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))

            runCatching {
                request.await()
            }.onSuccess {

                activity.hideProgressDialog()
                ErrorUtils.showShortToast("发布成功，等待审核")
                // Closes the publish screen only after the server accepted the post.
                ActivityNavigator.getInstance().finishActivity(PublishActivity::class.java)
            }.onFailure {
                activity.hideProgressDialog()
                // Two server error codes open dedicated dialogs; any other failure shows its
                // message as a toast.
                when (ErrorUtils.getErrorCode(it)) {
                    "4061" -> DialogUtil.showIDStatusDialog()
                    "4063" -> DialogUtil.showUnCertificationDialog()
                    else -> ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                }
            }
        }
    }

    /**
     * The file here is the compressed copy in the cache, so it is deleted on both failure and
     * result.
     */
    private fun uploadVideo(activity: PublishActivity, needUploadFile: File, wsToken: String) {
        FileUploaderUtils.upload(activity, wsToken, needUploadFile, object : ResultCallback {
            override fun onFailure(code: Int, message: String?) {
                needUploadFile.delete()
                ErrorUtils.showShortToast(message)
                activity.hideProgressDialog()
            }

            override fun onResult(code: Int, data: String, msg: String?) {
                needUploadFile.delete()
                viewModelScope.launch {
                    if (code == 0) {
                        // uploadedUrls holds the cover URL at this point, so the post carries it
                        // as the image with the uploaded video in data.
                        publish(activity, this@PublishViewModel.content!!, uploadedUrls, data)
                    } else {
                        ErrorUtils.showShortToast(msg)
                        activity.hideProgressDialog()
                    }
                }
            }

            override fun onProgress(progress: Long, total: Long, nowPath: String?) {
            }
        })
    }

    /**
     * A code of 0 in onResult means success and data is the file's URL; any other code ends the
     * flow with the message.
     */
    private fun uploadPic(activity: PublishActivity, needUploadFile: File, uploadSign: String, uploadCover: Boolean) {
        FileUploaderUtils.upload(activity, uploadSign, needUploadFile, object : ResultCallback {
            override fun onFailure(code: Int, message: String?) {
                ErrorUtils.showShortToast(message)
                activity.hideProgressDialog()
            }

            override fun onResult(code: Int, data: String, msg: String?) {
                viewModelScope.launch {
                    if (code == 0) {
                        uploadedUrls.add(data)
                        if (!uploadCover) {
                            // viewModelScope dispatches on the main thread, so the increments from
                            // parallel upload callbacks never overlap.
                            uploadedCount++
                            // 全部图片上传完成后发布
                            if (totalCount == uploadedCount) {
                                // Posts exactly once, when the last image finishes; e.g. three
                                // images publish on the third success.
                                publish(activity, this@PublishViewModel.content!!, uploadedUrls, "")
                            }
                        } else {
                            // 封面上传完成后压缩视频
                            selectedItems?.let { items ->
                                items[0].file?.let { file ->
                                    compressVideo(activity, file)
                                }
                            }
                        }
                    } else {
                        ErrorUtils.showShortToast(msg)
                        activity.hideProgressDialog()
                    }
                }
            }

            override fun onProgress(progress: Long, total: Long, nowPath: String?) {
            }
        })
    }


    /**
     * Writes the output to cacheDir/moments/<userId>/<currentTimeMillis>.mp4, then hands it to
     * getWSToken when FFmpeg finishes.
     */
    fun compressVideo(activity: PublishActivity, file: File) {
        val originVideoPath = file.absolutePath
        val destDirFile = File(activity.cacheDir.absolutePath + "/moments/"+ UserSession.userId)
        if (!destDirFile.exists()) {
            destDirFile.mkdirs()
        }
        val compressedDestPath = destDirFile.absolutePath + "/" + System.currentTimeMillis() + ".mp4"


        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(originVideoPath)


        //画面向右转动的角度
        val rotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
        //横竖切换
        val width: String?
        val height: String?

        if (rotation == 90 || rotation == 270) {
            // With a 90 or 270 degree rotation the stored width and height are swapped, so width
            // and height here describe the picture as displayed.
            width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        } else {
            width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        }
        mediaMetadataRetriever.release()
        var saveWidth = width
        var saveHeight = height
        if (width != null && height != null) {

            // Width is forced to 720 and height follows the aspect ratio, e.g. 1080x1920 gives a
            // ratio of 0.5625 and a height of 1280; smaller videos are scaled up the same way.
            val aspectRatio: Float = width.toFloat() / height.toFloat()
            saveHeight = (720 / aspectRatio).toInt().toString()
            //取偶数
            if (saveHeight!!.toInt() % 2 == 1) {
                // An odd height, e.g. 405, becomes 406, since the encoder expects even dimensions.
                saveHeight = (saveHeight.toInt() + 1).toString()
            }

            saveWidth = "720"
        }

        // Without size metadata the output falls back to 720x1280; the bitrate is fixed at 0.9M
        // and the frame rate at 24.
        val commands = arrayOf(
            "ffmpeg", "-i", originVideoPath, "-s", "${saveWidth ?: 720}x${saveHeight ?: 1280}",
            "-b:v", "0.9M", "-r", "24", compressedDestPath
        )
        val p = RxFFmpegInvoke.getInstance().runCommandRxJava(commands)
        // FFmpeg runs asynchronously, and only onFinish continues the chain to the token request
        // and the upload.
        p.subscribe(object : RxFFmpegSubscriber() {
            override fun onFinish() {
                AppLog.printer.debug("FFmpeg----finish")
                getWSToken(activity, File(compressedDestPath))
            }

            override fun onProgress(progress: Int, progressTime: Long) {
                AppLog.printer.debug("FFmpeg----Progress=$progress" + " ,progressTime:$progressTime")
            }

            override fun onCancel() {
                AppLog.printer.debug("FFmpeg----cancel")
                // A cancelled run hides the dialog without a toast and leaves the partial output
                // in the cache.
                activity.hideProgressDialog()
            }

            override fun onError(message: String?) {
                AppLog.printer.error("FFmpeg----error, message=$message")
                ErrorUtils.showShortToast("视频压缩失败，请重试")
                activity.hideProgressDialog()
            }
        })
    }

}
