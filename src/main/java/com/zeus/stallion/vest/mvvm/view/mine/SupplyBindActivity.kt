/*
 * Lets the user apply to bind another user: a search by ID sets the target, picked photos are
 * uploaded, and both are sent in one request. Each picked image goes from MediaResultListener to
 * getWsUploadSign for an upload sign, then to uploadPic, whose returned URL reaches addPhoto. The
 * shared photos list holds type 1 entries for uploaded images plus one type 2 entry, currentPhoto,
 * which the grid shows as the add button. refreshSubmitButton enables Submit only once a search
 * has set targetUid and at least one image is uploaded, and a successful submit resets the screen
 * to its starting state.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Context
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ObjectUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivitySupplyBindBinding
import com.zeus.stallion.vest.mvvm.model.OtherUserInfoData
import com.zeus.stallion.vest.mvvm.model.UserDetailPhotoData
import com.zeus.stallion.vest.mvvm.view.adapter.SupplyPhotoAdapter
import com.zeus.stallion.vest.utils.FileUploaderUtils
import http.RxHttpFactory
import image.ImageLoader
import io.rong.imkit.picture.tools.DoubleUtils
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import network.RxHttpExecutor
import app.ui.PermissionRequester
import rxhttp.wrapper.param.BaseRxHttp
import app.util.AppLog
import app.util.AppRouter
import app.util.ErrorUtils
import app.util.ImageSaver2
import app.util.PictureHelper
import app.util.ResultCallback

/**
 * 申请绑定
 */
@Route(path = "/mine/SupplyBindActivity")
@OptIn(ExperimentalStdlibApi::class)
class SupplyBindActivity : BaseActivity<ActivitySupplyBindBinding>(),
    OnItemChildClickListener {

    /**
     * Last keyword passed to searchContent; it is the value sent as toUid.
     */
    private var searchKeyword: String? = null

    private var photoAdapter: SupplyPhotoAdapter? = null
    /**
     * Add-button entry (type 2); addPhoto removes it from photos once six images are uploaded, and
     * a delete puts it back.
     */
    private var currentPhoto: UserDetailPhotoData? = null
    /**
     * Set by a successful search and cleared after a successful submit; an empty value keeps
     * Submit disabled.
     */
    private var targetUid: String = "" // 要绑定用户的uid
    /**
     * Grid data: uploaded images in upload order, then currentPhoto while fewer than six images
     * exist, so it holds at most six entries.
     */
    private var photos = mutableListOf<UserDetailPhotoData>()
    /**
     * Rebuilt from the type 1 entries of photos in addPhoto and before each submit, then sent
     * comma-joined.
     */
    private var imageUrls = mutableListOf<String>()  // 提交的图片地址
    /**
     * With six images the list is [u1..u6] with no add button; with five it is [u1..u5, add].
     */
    private val maxPhotos = 6 // 上传图片num


    override fun initView() {
        setCenterTitle("申请绑定")

        // Reacts only to Enter on key down; every path returns false, so the event is never
        // consumed here.
        binding.editContent.setOnKeyListener { _, keyCode, event ->
            if (keyCode === KeyEvent.KEYCODE_ENTER && event.action === KeyEvent.ACTION_DOWN) {
                if (binding.editContent.text.isNullOrBlank()) {
                    ErrorUtils.showShortToast("搜索内容不能为空")
                    return@setOnKeyListener false
                }
                // Hides the soft keyboard for the focused window before searching with the trimmed
                // text.
                val imm =
                    binding.editContent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                searchContent(binding.editContent.text.toString().trim())
            }
            return@setOnKeyListener false
        }

        // The grid starts with only the add button, giving an empty gallery a tap target.
        currentPhoto = UserDetailPhotoData("", 2)
        photos.add(currentPhoto!!)
        photoAdapter = SupplyPhotoAdapter()
        photoAdapter?.setList(photos)
        // Taps on iv and iv_delete inside an item reach onItemChildClick with that item's
        // position.
        photoAdapter?.setOnItemChildClickListener(this)

        binding.recyclerview.apply {
            setHasFixedSize(true)
            // Four columns, so six entries wrap onto two rows.
            layoutManager = GridLayoutManager(this@SupplyBindActivity, 4)

            adapter = photoAdapter
        }

        // These clicks are handled in onClick below.
        binding.btnSearch.setOnClickListener(this)
        binding.btnRecord.setOnClickListener(this)
        binding.btnCharge.setOnClickListener(this)
        binding.btnPop.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun getLayout(): Int = R.layout.activity_supply_bind

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            // Only the add-button entry opens the picker; tapping an uploaded image does nothing,
            // and a denied permission does nothing either.
            R.id.iv -> if (photos[i].type == 2) {
                PermissionRequester
                    .requestMediaAndCamera(this, object : PermissionRequester.PermissionCallback {
                        override fun onPermissionGranted() {
                            PictureHelper
                                .openImageGalleryWithCrop(
                                    this@SupplyBindActivity,
                                    MediaResultListener(this@SupplyBindActivity),
                                    false
                                )
                        }

                        override fun onPermissionDenied() {
                        }
                    })
            }
            R.id.iv_delete -> {
                // 删除图片操作
                photos.removeAt(i)
                // The add button is missing only after six uploads, so it is re-appended here;
                // e.g. deleting u3 from [u1..u6] gives [u1, u2, u4, u5, u6, add]. imageUrls is not
                // rebuilt here; the submit click rebuilds it.
                if (photos.size < maxPhotos + 1 && !photos.contains(currentPhoto)) {
                    // 如果列表中没有添加按钮，需要添加一个
                    currentPhoto?.let { photos.add(it) }
                }
                refreshSubmitButton()
                photoAdapter?.setList(photos)
            }
        }
    }

    /**
     * Receives the picked images; each one starts its own sign-and-upload sequence.
     */
    class MediaResultListener(private val activity: SupplyBindActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            result?.forEach { media ->
                media?.let {
                    // A compressPath that is not an existing file is treated as a URI string,
                    // resolved to a file path through ImageSaver2 and written back into the media.
                    if (File(media.compressPath).exists()) {
                        AppLog
                            .log(" file is exists")
                    } else {
                        val uri = Uri.parse(media.compressPath)
                        media.compressPath =
                            ImageSaver2.getFilePath(activity, uri)
                    }
                    activity.getWsUploadSign(File(media.compressPath))
                }
            }
        }

        /**
         * Cancelling the picker leaves the list unchanged.
         */
        override fun onCancel() {
        }

    }

    /**
     * 刷新提交按钮状态
     */
    private fun refreshSubmitButton() {
        // Called after every change to photos or targetUid, so the button tracks both.
        val hasPhoto = countUploadedPhotos() > 0
        val hasTarget = ObjectUtils.isNotEmpty(targetUid)
        // Submit is enabled only when ObjectUtils.isNotEmpty accepts targetUid and at least one type 1
        // photo exists.
        binding.btnSubmit.isEnabled = hasTarget && hasPhoto
    }

    /**
     * 统计已上传的图片数量（不包括添加按钮）
     */
    private fun countUploadedPhotos(): Int {
        var count = 0
        // e.g. [u1, u2, add] counts 2; the type 2 add button is never counted.
        photos.forEachIndexed { _, photo ->
            if (photo.type == 1) count++ // type==1表示已上传的图片
        }
        return count
    }

    /**
     * The wait dialog shown here stays open on success and is closed by uploadPic's callbacks;
     * only a failure here closes it directly.
     */
    private fun getWsUploadSign(file: File) {
        WaitDialog.show(this, R.string.wait_for_upload)
        lifecycleScope.launch {
            runCatching {
                // The wrapped response is parsed as a String, and that string is the sign handed
                // to uploadPic.
                val sign = RxHttpExecutor.await(
                    RxHttpFactory.post("GetWsUploadSign")
                        .add("uploadType", "11")
                        .add("file_name", file.name),
                    BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
                ).await()
                sign
            }.onSuccess {
                uploadPic(file, it)
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                WaitDialog.dismiss()
            }
        }
    }

    fun addPhoto(url: String) {
        if (ObjectUtils.isNotEmpty(url)) {
            // Once six type 1 entries exist, a further URL is discarded even though its upload
            // finished.
            if (countUploadedPhotos() >= maxPhotos) return
            // Inserts before the last entry, which is the add button while fewer than six images
            // exist; e.g. [u1, add] becomes [u1, u2, add].
            photos.add(photos.size - 1, UserDetailPhotoData(url, 1))

            // The first branch restores a missing add button; the second removes it once the list
            // reaches seven entries, meaning six images plus the button.
            if (photos.size < maxPhotos + 1 && !photos.contains(currentPhoto)) {
                // 如果列表中没有添加按钮，需要添加一个
                currentPhoto?.let { photos.add(photos.size - 1, it) }
            } else if (photos.size > maxPhotos) {
                // 如果超过了最大添加数，则去掉添加按钮
                photos.remove(currentPhoto)
            }

            // Recomputed from scratch, so the URL order matches the grid and earlier deletions
            // drop out.
            imageUrls.clear()
            for (i in photos.indices) {
                if (photos[i].type == 1) {
                    imageUrls.add(photos[i].url)
                }
            }
            refreshSubmitButton()
            photoAdapter?.setList(photos)
        }
    }

    /**
     * 搜索用户
     */
    private fun searchContent(keyword: String) {
        searchKeyword = keyword

        // lifecycleScope cancels the request if the activity is destroyed.
        lifecycleScope.launch {
            runCatching {
                val result = RxHttpExecutor.await(
                    RxHttpFactory.post("GetContactUserData")
                        .add("toUid", searchKeyword),
                    BaseRxHttp.wrapResponseParser<OtherUserInfoData>(typeOf<OtherUserInfoData>().javaType)
                ).await()
                result
            }.onSuccess {
                binding.tvName.text = it.name ?: ""
                ImageLoader.load(this@SupplyBindActivity, it.headUrl ?: "", binding.imgHead)
                // A null uid becomes "", which keeps Submit disabled.
                targetUid = it.uid ?: ""
                refreshSubmitButton()
            }.onFailure {
                // Every failure shows the same ID message and leaves any earlier target and its
                // displayed name unchanged.
                ErrorUtils.showShortToast("请输入正确的ID")
            }
        }


    }

    /**
     * A result code of 0 means success, and data then carries the image URL passed to addPhoto.
     */
    private fun uploadPic(oldFile: File, sign: String) {
        FileUploaderUtils.upload(
            this,
            sign,
            oldFile, object : ResultCallback {
                // Progress is ignored; only the wait dialog shows that work is running.
                override fun onProgress(progress: Long, total: Long, id: String?) {}
                override fun onResult(code: Int, data: String, errMessage: String?) {
                    // lifecycleScope runs on the main dispatcher, so the list and adapter updates
                    // happen on the UI thread.
                    lifecycleScope.launch {
                        if (code == 0) {
                            WaitDialog.dismiss()
                            addPhoto(data)
                        } else {
                            // Non-zero codes show the server message and add no photo.
                            ErrorUtils.showShortToast(errMessage)
                            WaitDialog.dismiss()
                        }
                    }
                }

                // A failed upload shows its message, closes the dialog and adds no photo.
                override fun onFailure(reason: Int, desc: String?) {
                    ErrorUtils.showShortToast(desc)
                    WaitDialog.dismiss()
                }
            })
    }

    /**
     * 提交绑定申请
     */
    private fun submit() {
        // Sends targetUid and the URLs joined with commas, e.g. ["a.jpg", "b.jpg"] becomes
        // "a.jpg,b.jpg"; the response is parsed as Any and never read.
        showProgressDialog()
        lifecycleScope.launch {
            runCatching {
                val result = RxHttpExecutor.await(
                    RxHttpFactory.post("ApplyInviteBind")
                        .add("to_uid", targetUid)
                        .add("images", imageUrls.joinToString(",")),
                    BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
                result
            }.onSuccess {
                hideProgressDialog()
                // 提交成功处理
                ErrorUtils.showShortToast("提交成功")
                // 清空当前页面状态
                targetUid = ""
                binding.editContent.setText("")
                imageUrls.clear()
                photos.clear()
                // A fresh add-button entry replaces the old one, so the grid starts again as
                // [add].
                currentPhoto = UserDetailPhotoData("", 2)
                photos.add(currentPhoto!!)
                photoAdapter?.setList(photos)
                binding.tvName.text = ""
                ImageLoader.load(this@SupplyBindActivity, "", binding.imgHead)
                // With targetUid cleared, this disables Submit until a new search and upload.
                refreshSubmitButton()
            }.onFailure {
                // On failure all entered data stays, so the user can submit again.
                hideProgressDialog()
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnRecord -> AppRouter.toSupplyBindRecord()
            R.id.btnCharge -> AppRouter.toBindBeforeCharge()
            R.id.btnPop -> AppRouter.toPopData()
            // Same blank check as the Enter key path.
            R.id.btnSearch -> {
                if (binding.editContent.text.isNullOrBlank()) {
                    ErrorUtils.showShortToast("搜索内容不能为空")
                } else {
                    searchContent(binding.editContent.text.toString().trim())
                }
            }
            R.id.btnSubmit -> {
                // A second tap in quick succession is ignored, so one press does not send the
                // application twice.
                if (!DoubleUtils.isFastDoubleClick()) {
                    imageUrls.clear()
                    // Rebuilt here because deleting a photo updates photos but not imageUrls.
                    for (i in photos.indices) {
                        if (photos[i].type == 1) {
                            imageUrls.add(photos[i].url)
                        }
                    }
                    submit()
                }
            }
        }
    }
}
