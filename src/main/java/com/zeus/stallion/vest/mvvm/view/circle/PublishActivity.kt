/*
 * Lets the user write a short post and attach either up to three photos or one video, then hands
 * the text and the media list to PublishViewModel when the publish button is tapped. Everything
 * revolves around mediaItems, a single list that mixes real media with two entry tiles and is
 * pushed whole into PublishPhotoAdapter after every change. Tapping an entry tile asks for media
 * and camera permission and opens the picker. The picker's result listener then calls back into
 * addPhotoFile or setVideo, which rebuild the list. initView must run first, since it creates the
 * two entry tiles and the adapter that later steps use with non-null assertions.
 */
package com.zeus.stallion.vest.mvvm.view.circle

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityPublishBinding
import com.zeus.stallion.vest.mvvm.model.DynamicPublishData
import com.zeus.stallion.vest.mvvm.view.adapter.PublishPhotoAdapter
import com.zeus.stallion.vest.mvvm.viewmodel.PublishViewModel
import com.zeus.stallion.vest.utils.DialogUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.base.BaseActivity
import app.config.UrlConfig
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.PermissionRequester
import config.ActivityConfig
import app.util.AppRouter
import app.util.ConfirmListener
import app.util.PictureHelper
import java.io.File

@Route(path = "/circle/PublishActivity")
class PublishActivity : BaseActivity<ActivityPublishBinding>(), OnItemChildClickListener {

    private val viewModel: PublishViewModel by viewModel()
    private var photoAdapter: PublishPhotoAdapter? = null
    // Item types: 1 photo, 2 take-photo entry, 3 pick-video entry, 4 video
    private val mediaItems = arrayListOf<DynamicPublishData>()
    /**
     * The take-photo and pick-video entry tiles are created once in initView, and these same
     * instances are re-inserted or removed, so later contains and remove calls look up these
     * objects.
     */
    private var takePhotoItem: DynamicPublishData? = null
    private var pickItem: DynamicPublishData? = null

    override fun getLayout(): Int = R.layout.activity_publish

    private fun updatePublishButton() {
        // Only photos (type 1) and videos (type 4) are counted, so the two entry tiles never
        // enable the button by themselves; any non-empty text is also enough.
        val mediaCount = mediaItems.count { it.type == 4 || it.type == 1 }
        binding.btnPublish.isEnabled = ObjectUtils.isNotEmpty(binding.editContent.text) || mediaCount > 0
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.imgBack)
        
        binding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                if (ObjectUtils.isNotEmpty(text)) {
                    // Shows the current length against 150, so "hello" gives 5/150; this only
                    // displays the count.
                    binding.tvCount.text = "${text.length}/150"
                } else {
                    binding.tvCount.text = "0/150"
                }
                updatePublishButton()
            }
        })

        // Starts disabled because the list holds only the two entry tiles and the text is empty;
        // updatePublishButton takes over from the first text or media change.
        binding.btnPublish.isEnabled = false
        
        takePhotoItem = DynamicPublishData(2, null, false)
        mediaItems.add(takePhotoItem!!)
        pickItem = DynamicPublishData(3, null, false)
        mediaItems.add(pickItem!!)

        photoAdapter = PublishPhotoAdapter()
        binding.recyclerview.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@PublishActivity, 3)
            adapter = photoAdapter
        }
        photoAdapter?.setList(mediaItems)
        photoAdapter?.setOnItemChildClickListener(this)
        binding.btnPublish.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.tvCommunityNorms.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_community_norms -> AppRouter.toH5(UrlConfig.communityNormsUrl, true)
            R.id.img_back -> finish()
            R.id.btn_publish -> {
                // Sends the whole list, entry tiles included, together with the current text.
                viewModel.publishContent(this, mediaItems, binding.editContent.text.toString())
            }
        }
    }


    private fun takePhoto() {
        PermissionRequester.requestMediaAndCamera(this, object : PermissionRequester.PermissionCallback {
            override fun onPermissionGranted() {
                val mediaCount = mediaItems.count { it.type == 1 }
                // The picker limit is three minus the photos already added, so two photos leave
                // room for one more.
                PictureHelper.openMultiImageGallery(this@PublishActivity, PhotoResultListener(this@PublishActivity), false, 3 - mediaCount)
            }

            override fun onPermissionDenied() {}
        })
    }

    private fun addPhotoFile(file: File) {
        if (!ObjectUtils.isNotEmpty(file)) {
            return
        }
        // A photo and a video are never kept together: any video is dropped before the photo goes
        // in.
        val videoIndex = mediaItems.indexOfLast { it.type == 4 }
        if (videoIndex != -1) {
            mediaItems.removeAt(videoIndex)
        }
        // The new photo goes in front of the trailing entry tiles. From [take, pick], size 2 gives
        // index 0, so the list becomes [photo, take, pick]. The next photo lands at index 1. The
        // third lands at index 2, giving five items, and the size>4 branch removes the take-photo
        // tile, leaving [photo, photo, photo, pick]. After a video, [video, take] becomes [take];
        // the photo goes in at index 0 and pick is appended, giving [photo, take, pick].
        mediaItems.add(if (mediaItems.size >= 2) mediaItems.size - 2 else mediaItems.size - 1, DynamicPublishData(1, file, false))
        if (mediaItems.size < 4 && !mediaItems.contains(takePhotoItem)) {
            mediaItems.add(if (mediaItems.size >= 2) mediaItems.size - 2 else mediaItems.size - 1, takePhotoItem!!)
        } else if (mediaItems.size > 4) {
            mediaItems.remove(takePhotoItem)
        }
        if (!mediaItems.contains(pickItem)) {
            mediaItems.add(pickItem!!)
        }

        photoAdapter?.setList(mediaItems)
        updatePublishButton()
    }

    private fun setVideo(file: File) {
        if (ObjectUtils.isNotEmpty(file)) {
            // The video replaces the whole list, leaving [video, take-photo tile]. The pick-video
            // tile is gone, so only one video can be present, and choosing several keeps only the
            // last one passed in.
            mediaItems.clear()
            mediaItems.add(DynamicPublishData(4, file, true))
            mediaItems.add(takePhotoItem!!)
            photoAdapter?.setList(mediaItems)
            updatePublishButton()
        }
    }

    private fun pickVideo() {
        PermissionRequester.requestMediaAndCamera(this, object : PermissionRequester.PermissionCallback {
            override fun onPermissionGranted() {
                PictureHelper.openVideoGallery(this@PublishActivity, 15, 100L, VideoResultListener(this@PublishActivity))
            }

            override fun onPermissionDenied() {}
        })
    }

    private fun showReselectDialog(contentString: String) {
        DialogUtil.showOneCommonDialog(
            content = contentString,
            confirmText = "重新选择",
            listener = ConfirmDeleteCallback(this),
            cancelAble = true
        )
    }

    private fun showDialog(s: String) {
        // Posts the dialog 500 ms later on the RecyclerView's message queue rather than showing it
        // directly inside the picker callback.
        binding.recyclerview.postDelayed({ showReselectDialog(s) }, 500)
    }

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.setEnabled(false)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.root -> {
                // Only the entry tiles react to a tap on the tile body; taps on photo or video
                // items do nothing here.
                if (mediaItems[position].type == 2) {
                    takePhoto()
                } else if (mediaItems[position].type == 3) {
                    pickVideo()
                }
            }
            R.id.iv_delete -> {
                // After removal, any missing entry tiles are appended at the end. Deleting the
                // video from [video, take] leaves [take], and the pick tile is then appended,
                // giving [take, pick].
                mediaItems.removeAt(position)
                if (mediaItems.size < 4 && !mediaItems.contains(takePhotoItem)) {
                    mediaItems.add(takePhotoItem!!)
                }
                if (!mediaItems.contains(pickItem)) {
                    mediaItems.add(pickItem!!)
                }
                updatePublishButton()
                photoAdapter?.setList(mediaItems)
            }
        }
    }

    private class ConfirmDeleteCallback(private val activity: PublishActivity) : ConfirmListener {
        override fun sure() {
            // Confirming the reselect dialog reopens the video picker, again behind the permission
            // request.
            activity.pickVideo()
        }

        override fun cancel() {}
    }

    private class VideoResultListener(private val activity: PublishActivity) : OnResultCallbackListener<LocalMedia> {

        override fun onResult(selectData: ArrayList<LocalMedia?>?) {
            // Each selected video is checked before use: a duration over 15000 ms or a size over
            // 100 * 1024 * 1024 bytes shows the reselect dialog. Because forEach is inline, the
            // return leaves onResult itself, so no later item in the selection is processed. A
            // missing duration or size counts as 0 and passes.
            selectData?.forEach { media ->
                when {
                    (media?.duration ?: 0L) > 15000L -> {
                        activity.showDialog("您选择的视频时间过长，请把视频裁剪到5～15秒以内再尝试上传")
                        return
                    }
                    (media?.size ?: 0L) > 100 * 1024 * 1024 -> {
                        activity.showDialog("您选择的视频文件超出限制，请缩短视频时长或者降低视频质量后再上传")
                        return
                    }
                    else -> {}
                }
                // Items without a realPath are skipped.
                media?.realPath?.let { activity.setVideo(File(it)) }
            }
        }

        override fun onCancel() {}
    }

    private class PhotoResultListener(private val activity: PublishActivity) : OnResultCallbackListener<LocalMedia> {

        override fun onResult(selectData: ArrayList<LocalMedia?>?) {
            selectData?.forEach { LocalMedia ->
                LocalMedia?.let {
                    // Each selected photo is added through its compressed path, one call per item,
                    // so the list is rebuilt and the adapter refreshed after every photo.
                    activity.addPhotoFile(File(it.compressPath))
                }
            }
        }

        override fun onCancel() {}
    }
}
