/*
 * Runs the report screen where the user picks one reason from tag chips, writes a description and
 * attaches up to three screenshots before submitting. The tag selection, the text box and the
 * photo grid each update their own field. Tapping the add tile asks for media and camera
 * permission, opens the gallery and asks the view model to upload each picked file. Non-empty
 * values from uploadResult then flow into addImage, which rebuilds the grid. The save button reads
 * all three inputs and passes them to submit.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ObjectUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityReportBinding
import com.zeus.stallion.vest.mvvm.model.UserDetailPhotoData
import com.zeus.stallion.vest.mvvm.view.adapter.UserDetailPhotoAdapter
import com.zeus.stallion.vest.mvvm.viewmodel.ReportViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import ui.base.BaseActivity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.PermissionRequester
import app.util.AppLog
import app.util.ImageSaver2
import app.util.PictureHelper
import app.util.showShortToast
import java.io.File

/**
 * @description 举报
 */
@Route(path = "/mine/ReportActivity")
class ReportActivity : BaseActivity<ActivityReportBinding>(), OnItemChildClickListener {
    /**
     * Chip positions reported by the flow layout index straight into this list, so the chip order
     * and this order must match.
     */
    private val reasons = listOf("色情低俗聊骚", "诈骗或垃圾信息", "隐私泄漏", "政治敏感", "暴力违法")
    private var selectedReason: String = ""
    @JvmField
    @Autowired(name = "USER_ID")
    var userId: String = ""
    /**
     * The "add" tile, marked with type 2, while real images use type 1; it is one shared instance,
     * so contains and remove on photos find it by this reference.
     */
    var addPhotoData: UserDetailPhotoData? = null
    var adapter: UserDetailPhotoAdapter? = null
    /**
     * The grid's backing list, kept with the add tile as the last entry while there are fewer than
     * three images.
     */
    var photos: ArrayList<UserDetailPhotoData> = ArrayList()
    var imageUrls: ArrayList<String> = ArrayList()
    private val viewModel by viewModel<ReportViewModel>()
    public override fun initView() {
        setCenterTitle("举报中心")
        binding.flowLayout.adapter = object : TagAdapter<String>(reasons) {
            public override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val tv =
                    LayoutInflater.from(this@ReportActivity)
                        .inflate(R.layout.tag_tv, binding.flowLayout, false) as TextView
                tv.text = t
                return tv
            }
        }

        // Only the first entry of the selection set is used; an empty set resets the reason to "",
        // which the save check treats as no reason chosen.
        binding.flowLayout.setOnSelectListener { selectPosSet: Set<Int> ->
            selectedReason = if (selectPosSet.isEmpty()) {
                ""
            } else {
                reasons[selectPosSet.first()]
            }
        }
        addPhotoData = UserDetailPhotoData("", 2)
        photos.add(addPhotoData!!)
        adapter = UserDetailPhotoAdapter()
        adapter!!.setList(photos)
        binding.rvImg.layoutManager = GridLayoutManager(this, 3)
        binding.rvImg.adapter = adapter
        adapter?.setOnItemChildClickListener(this)

        binding.editContent.addTextChangedListener(object : TextWatcher {
            public override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            public override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            // The 100 is only shown in the counter; nothing in this file caps the input length.
            public override fun afterTextChanged(editable: Editable) {
                if (ObjectUtils.isEmpty(editable.toString()))
                    binding.tvCount.text = "0/100"
                else
                    binding.tvCount.text = "${editable.toString().length}/100"
            }
        })

        viewModel.uploadResult.observe(this) {
            if (it.isNotEmpty()) {
                addImage(it)
            }
        }
        // The checks run in order (reason, description, then at least one image), and each shows a
        // toast and returns on the first failure.
        binding.tvSave.setOnClickListener {
            if (selectedReason.isBlank()) {
                showShortToast("请选择举报原因")
                return@setOnClickListener
            }
            if (binding.editContent.text.isNullOrBlank()) {
                showShortToast("请填写详细说明")
                return@setOnClickListener
            }
            // Rebuilt from type-1 entries at submit time so that deleted images are not sent.
            imageUrls.clear()
            for (i in photos.indices) {
                if (photos[i].type == 1) imageUrls.add(photos[i].url)
            }
            if (imageUrls.size == 0) {
                showShortToast("请至少上传一张截图证明")
                return@setOnClickListener
            }
            viewModel.submit(this, selectedReason, userId, binding.editContent.text.toString(), imageUrls)
        }
    }

    public override fun getLayout(): Int {
        return R.layout.activity_report
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.root -> {
                // Only the add tile opens the picker; counting the real images caps the selection
                // at 3 - count, so with two images already shown the gallery allows one more.
                if (photos[position].type == 2) {
                    var count = 0
                    for (i in photos.indices) {
                        if (photos[i].type != 2) count++
                    }
                    PermissionRequester.requestMediaAndCamera(this@ReportActivity, object : PermissionRequester.PermissionCallback {
                        override fun onPermissionGranted() {
                            PictureHelper.openMultiImageGallery(this@ReportActivity, object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                    result?.let {
                                        for (it1 in it) {
                                            it1?.let {
                                                it1.apply {
                                                    val file = File(compressPath)
                                                    if (file.exists()) {
                                                        AppLog.log(" file is exists")
                                                    } else {
                                                        // When compressPath is not an existing file, it is
                                                        // parsed as a URI and turned into a file path
                                                        // through ImageSaver2 before the upload.
                                                        val fileUri = Uri.parse(compressPath)
                                                        compressPath = ImageSaver2.getPathFromUri(this@ReportActivity, fileUri)
                                                    }
                                                    // One upload request per picked image; photos is not
                                                    // changed here, only when uploadResult later emits a
                                                    // path.
                                                    viewModel.getWsUploadSign(
                                                        this@ReportActivity, File(compressPath)
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }

                                override fun onCancel() {
                                }
                            },false,3 - count )
                        }

                        override fun onPermissionDenied() {

                        }
                    })
                }
            }
            R.id.iv_delete -> {
                // After removing an image, the add tile is appended back at the end if the list is
                // short and the tile is missing.
                photos.removeAt(position)
                if (photos.size < 3) if (!photos.contains(addPhotoData)) photos.add(addPhotoData!!)
                this.adapter?.setList(photos)
            }
        }
    }

    private fun addImage(path: String) {
        if (ObjectUtils.isNotEmpty(path)) {
            // Inserting at size - 1 places the new image just before the last entry, the add tile,
            // so the tile stays at the end.
            photos.add(photos.size - 1, UserDetailPhotoData(path, 1))
            // For example, [A, B, add] becomes [A, B, C, add], which has size 4, so the tile is
            // removed, leaving three images and no add tile; [add] becomes [X, add], which has
            // size 2, and the tile stays.
            if (photos.size < 3) {
                if (!photos.contains(addPhotoData)) photos.add(photos.size - 1, addPhotoData!!)
            } else if (photos.size > 3) {
                photos.remove(addPhotoData)
            }
            // Keeps imageUrls matching the type-1 entries after each successful addition.
            imageUrls.clear()
            for (i in photos.indices) {
                if (photos[i].type == 1) imageUrls.add(photos[i].url)
            }
            adapter?.setList(photos)
        }
    }

}
