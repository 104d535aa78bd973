/*
 * Manages a three-column grid of the user's profile photos. The list is built from two preference
 * keys, one for approved URLs and one for URLs awaiting approval, and always ends in a placeholder
 * tile whose url is "xxx" and which opens the picker. Each picked file goes through two steps:
 * first a GetWsUploadSign request fetches the upload target, then FileUploaderUtils uploads the
 * file there. Three counters shared by these callbacks detect when every picked file has finished,
 * and at that point a single UpdateUserCoverInfo request is sent. After any successful update the
 * list is split back into both preference keys and CommonEvent(8) is posted.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ObjectUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityImagePhotoBinding
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.ImgInfoData
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.view.adapter.ImageAudit2Adapter
import com.zeus.stallion.vest.utils.FileUploaderUtils
import java.io.File
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import http.RxHttpFactory
import app.ui.PermissionRequester
import rxhttp.toAwait
import app.util.ApiUtils
import app.util.AppLog
import app.util.AppRouter
import app.util.ErrorUtils
import app.util.ImageSaver2
import app.util.PictureHelper
import app.util.ResultCallback
import app.util.UserStore

@Route(path = "/mine/ImagePhotoActivity")
class ImagePhotoActivity : BaseActivity<ActivityImagePhotoBinding>(), OnItemChildClickListener, OnItemChildLongClickListener {
    /**
     * Created in initView, so it is null until then; every use goes through a safe call.
     */
    private var imageAdapter: ImageAudit2Adapter? = null
    /**
     * failCount, successCount and totalCount are reset for each picker result; a batch is finished
     * once successCount + failCount equals totalCount.
     */
    private var failCount = 0
    private var successCount = 0
    private var totalCount = 0
    /**
     * Holds real photos followed by exactly one trailing "xxx" placeholder. The audit flag is true
     * for photos awaiting approval and false for approved ones and for the placeholder.
     */
    val imgList = ArrayList<ImgInfoData>()

    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        // Only real photos get the menu, never the placeholder; returning false leaves the long
        // click unconsumed.
        if (view.id == R.id.iv_pic && position < imgList.size && imgList[position].url != "xxx") {
            showPhotoMenu(position)
        }

        return false
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The size includes the placeholder, so the limit is six real photos; for example, six
        // photos plus the placeholder gives 7, which shows the toast instead of opening the
        // picker.
        if (view.id == R.id.iv_pic && position < imgList.size && (imgList[position].url == "xxx")) {
            if(imgList.size<7){
                openImagePicker()
            }else{
                ErrorUtils.showShortToast("最多选择6张形象照")
            }
        }
    }

    private fun openImagePicker() {
        PermissionRequester.requestMediaAndCamera(
            this,
            object : PermissionRequester.PermissionCallback {
                override fun onPermissionGranted() {
                    // The last argument caps the selection at six minus the current real photos,
                    // so with 4 photos at most 2 more can be picked.
                    PictureHelper.openMultiImageGallery(
                        this@ImagePhotoActivity,
                        object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                result?.let { list ->
                                    totalCount = list.size
                                    successCount = 0
                                    failCount = 0

                                    val activity = this@ImagePhotoActivity

                                    // 直接处理列表中的每个文件
                                    list.forEach { localMedia ->
                                        // 确保localMedia不为空
                                        localMedia?.let { media ->
                                            if (File(media.compressPath).exists()) {
                                                AppLog.d(" file is exists")
                                            } else {
                                                // A compressPath that is not an existing file is
                                                // treated as a content URI and replaced with a file
                                                // path resolved by ImageSaver2.
                                                val fileUri = Uri.parse(media.compressPath)
                                                media.compressPath =
                                                    ImageSaver2.getFilePathFromContentUri(
                                                        activity,
                                                        fileUri
                                                    )
                                            }

                                            // 为每个文件调用接口
                                            val file = File(media.compressPath)
                                            // Every file starts its own request right away, so the
                                            // uploads run side by side and all update the same
                                            // counters.
                                            getWsUploadSign(file)
                                        }
                                    }
                                }
                            }

                            override fun onCancel() {

                            }

                        }, false, 6 - (imgList.filter { it.url != "xxx" }.size)
                    )
                }

                override fun onPermissionDenied() {

                }
            })
    }

    /**
     * Shows the wait dialog and asks the server for an upload target for this file name; the
     * returned string is passed on to uploadRealImg as the host.
     */
    private fun getWsUploadSign(file: File) {
        WaitDialog.show(this, R.string.wait_for_upload)
        lifecycleScope.launch {
            val sign = RxHttpFactory.buildRequest("GetWsUploadSign")
                .add("uploadType", "1")
                .add("file_name", file.name)
                .toAwait<String>()

            // runCatching turns a network or parse error from await into the failure branch, and
            // that branch counts the file as failed.
            runCatching {
                sign.await()
            }.fold(
                onSuccess = { data ->
                    uploadRealImg(file, data)
                },
                onFailure = {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                    WaitDialog.dismiss()
                    failCount++
                    if (totalCount == (successCount + failCount)) {
                        // When the failed file is the last one in the batch, a type-1 update still
                        // runs so that photos already uploaded are sent; for type 1 the cover
                        // argument is ignored.
                        updateUserCoverInfo("", 1, -1)
                    }
                }
            )
        }
    }

    /**
     * Reuses a generic menu layout: tv_info is relabelled to show the large image, tv_report is
     * relabelled to delete the photo, and tv_delete is hidden.
     */
    private fun showPhotoMenu(position: Int) {
        val view =
            DialogManager.instance().showCenterPop(this@ImagePhotoActivity, R.layout.item_conver_more, Gravity.BOTTOM)
        view.run {
            val tvInfo = findViewById<TextView>(R.id.tv_info)
            val tvDelete = findViewById<TextView>(R.id.tv_delete)
            val tvReport = findViewById<TextView>(R.id.tv_report)

            tvInfo.text = "查看大图"
            tvReport.text = "删除照片"

            tvInfo.setOnClickListener {
                // Because the placeholder is always last, a real photo's index in imgList equals
                // its index in this filtered list, so position can be passed through unchanged.
                val imgTempList = ArrayList<String>()
                imgList.forEach {
                    if (it.url != "xxx") {
                        imgTempList.add(it.url)
                    }
                }
                AppRouter.toShowImage(position, imgTempList, null)
                this.dismiss()
            }

            tvReport.setOnClickListener {
                this.dismiss()
                // Photos awaiting approval (audit true) cannot be deleted; the menu closes and a
                // toast is shown.
                if (position < imgList.size && imgList[position].audit) {
                    ErrorUtils.showShortToast(getString(R.string.cannot_edit_in_approval))
                    return@setOnClickListener
                }
                // A type-2 update sends only this photo's URL; on success the first entry with
                // that URL is removed locally.
                updateUserCoverInfo(imgList[position].url, 2, position)
            }

            tvDelete.visibility = View.GONE
            // 设置取消按钮点击事件
            findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                this.dismiss()
            }

            setCanceledOnTouchOutside(true)
            setCancelable(true)
            show()
        }
    }

    /**
     * A callback with code 0 counts as a success and data holds the new photo URL; any other code
     * counts as a failure. onFailure also counts as a failure.
     */
    private fun uploadRealImg(file: File, host: String) {
        FileUploaderUtils.upload(this, host,
            file, object : ResultCallback {
                override fun onResult(code: Int, data: String, msg: String?) {
                    if (code == 0) {
                        // Inserting at size - 1 keeps the placeholder last, for example [a, xxx]
                        // becomes [a, new, xxx]. The new photo is marked as awaiting approval.
                        successCount++
                        imgList.add(imgList.size - 1, ImgInfoData(data, true))
                    } else {
                        // Dismissing the dialog and showing the toast run in lifecycleScope, which
                        // uses the main dispatcher.
                        failCount++
                        lifecycleScope.launch {
                            WaitDialog.dismiss()
                            ErrorUtils.showShortToast(msg)
                        }
                    }

                    // Every callback, coded or not, counts toward the batch. Once every picked file
                    // has one, a single type-1 update is sent. That path ignores the cover
                    // argument and rebuilds the list from the items.
                    if (totalCount == (successCount + failCount)) {
                        updateUserCoverInfo(data, 1, -1)
                    }
                }

                // Refreshes the grid with the current list before counting the failure, so the
                // result stays visible even if the batch is not finished yet.
                override fun onFailure(code: Int, data: String?) {
                    WaitDialog.dismiss()
                    imageAdapter?.setNewInstance(imgList)
                    failCount++
                    if (totalCount == (successCount + failCount)) {
                        updateUserCoverInfo("", 1, -1)
                    }
                }

                override fun onProgress(progress: Long, total: Long, data: String?) {
                }
            })
    }

    /**
     * For type 1, Cover is the comma-joined list of URLs awaiting approval, which leaves out
     * approved photos and the placeholder. For other types, Cover is the given URL. The position
     * parameter is not read here.
     */
    private fun updateUserCoverInfo(cover: String, type: Int, position: Int) {
        lifecycleScope.launch {
            val uploadCover = if (type == 1) {
                val imgAudit = ArrayList<String>()
                if (imgList.isNotEmpty()) {
                    for (item in imgList) {
                        if (item.audit && item.url.isNotEmpty()) {
                            imgAudit.add(item.url)
                        }
                    }
                }
                ApiUtils.joinWithComma(imgAudit)
            } else {
                cover
            }

            val sign = RxHttpFactory.buildRequest("UpdateUserCoverInfo")
                .add("type", type)
                .add("Cover", uploadCover)
                .toAwait<Any>()

            runCatching {
                sign.await()
            }.fold(
                onSuccess = { data ->
                    WaitDialog.dismiss()
                    if (type != 1) {
                        // Only non-type-1 updates remove an entry; a type-1 update keeps the list
                        // as it is and just redraws it.
                        val index = imgList.indexOfFirst { it.url == cover }
                        if (index >= 0) imgList.removeAt(index)
                    }
                    imageAdapter?.setNewInstance(imgList)
                    val imgAudit = ArrayList<String>()
                    val imgWaitAudit = ArrayList<String>()

                    imgList.forEach {
                        // After every successful update, both preference keys are rewritten from
                        // the in-memory list, so initView rebuilds the same grid the next time the
                        // screen opens.
                        if (it.url != "xxx") {
                            if (it.audit) {
                                imgWaitAudit.add(it.url)
                            } else {
                                imgAudit.add(it.url)
                            }
                        }
                    }

                    SPStaticUtils.put(UserStore.COVER, ApiUtils.joinWithComma(imgAudit))
                    SPStaticUtils.put(UserStore.COVER_WAIT, ApiUtils.joinWithComma(imgWaitAudit))
                    EventBus.getDefault()
                        .post(CommonEvent(8))
                },
                onFailure = {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                    WaitDialog.dismiss()
                }
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_image_photo
    }

    /**
     * Builds imgList in a fixed order: approved URLs (audit false), then URLs awaiting approval
     * (audit true), then the placeholder. Empty pieces from splitting the stored strings are
     * dropped.
     */
    override fun initView() {
        setCenterTitle("形象照")

        val coverKey = SPStaticUtils.getString(UserStore.COVER)
        val enterpriseListStr = SPStaticUtils.getString(UserStore.COVER_WAIT)
        // 分割并过滤
        if (ObjectUtils.isNotEmpty(coverKey)) {
            val enterpriseList = ApiUtils.filterNotEmpty(ApiUtils.splitToList(coverKey))
            enterpriseList.forEach { enterprise ->
                if (!TextUtils.isEmpty(enterprise)) {
                    imgList.add(ImgInfoData(enterprise, false))
                }
            }
        }

        if (ObjectUtils.isNotEmpty(enterpriseListStr)) {
            val enterpriseList = ApiUtils.filterNotEmpty(ApiUtils.splitToList(enterpriseListStr))
            enterpriseList.forEach { enterprise ->
                if (!TextUtils.isEmpty(enterprise)) {
                    imgList.add(ImgInfoData(enterprise, true))
                }
            }
        }

        // The placeholder must stay last, because the insert position in uploadRealImg and the
        // index mapping in showPhotoMenu both depend on it.
        imgList.add(ImgInfoData("xxx", false))
        imageAdapter = ImageAudit2Adapter()
        binding.recyclerview.setHasFixedSize(true)
        // Three columns; with six photos plus the placeholder the grid fills at most three rows.
        binding.recyclerview.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerview.adapter = imageAdapter
        imageAdapter?.setNewInstance(imgList)
        imageAdapter?.setOnItemChildClickListener(this)
        imageAdapter?.setOnItemChildLongClickListener(this)
    }
}
