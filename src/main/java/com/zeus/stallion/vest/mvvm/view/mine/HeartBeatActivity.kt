/*
 * Shows and edits three kinds of greeting content held by HeartBeatViewModel: text greetings,
 * audio self-introductions and images. initView wires each RecyclerView to its adapter and routes
 * every item-child click to onItemChildClick. It then requests the list and redraws through initUI
 * whenever isInitSuccess emits true. Clicks lead to delete dialogs, the text editor dialog, audio
 * playback, the recording screen or the image picker, whose picks PhotoResultListener uploads. The
 * image list may hold one placeholder entry whose content is "xxx"; it stands for the add-image
 * tile and is left out of counts. isPlaying and isEditMode are screen state changed by clicks and
 * player callbacks.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityHeartBeatBinding
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.HeartBean
import com.zeus.stallion.vest.mvvm.view.adapter.HeartAudioAdapter
import com.zeus.stallion.vest.mvvm.view.adapter.HeartImageAdapter
import com.zeus.stallion.vest.mvvm.view.adapter.HeartTextAdapter
import com.zeus.stallion.vest.mvvm.viewmodel.HeartBeatViewModel
import com.zeus.stallion.vest.utils.DialogUtil
import io.rong.imkit.manager.IAudioPlayListener
import java.io.File
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.base.BaseActivity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import app.user.UserSession
import app.ui.PermissionRequester
import io.rong.imkit.manager.AudioPlayManager
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.ImageSaver2
import app.util.PictureHelper
import app.util.UserStore
import app.util.AppRouter
import app.util.AppLog

/**
 * ARouter path under which this screen is registered.
 */
@Route(path = "/mine/HeartBeatActivity")
class HeartBeatActivity : BaseActivity<ActivityHeartBeatBinding>(), OnItemChildClickListener {
    /**
     * Koin-provided view model. The lists from getHeartText, getHeartAudio and getHeartImage are
     * read on every click by adapter position, and initUI appends the placeholder to the image
     * list.
     */
    private val viewModel by viewModel<HeartBeatViewModel>()
    private var textAdapter: HeartTextAdapter? = null
    private var audioAdapter: HeartAudioAdapter? = null
    private var imageAdapter: HeartImageAdapter? = null
    /**
     * Set by the player's onStart and cleared by onStop, onComplete, onPause or a second tap. It
     * decides whether tapping an audio row stops or starts playback.
     */
    private var isPlaying = false
    /**
     * When true, taps on text and audio rows open the delete dialog instead of editing or playing.
     */
    private var isEditMode = false
    private var rightTitleView: TextView? = null

    override fun initView() {
        setCenterTitle("心动招呼")
        rightTitleView = getToolbarRightTextView()
        // The !! throws if the base class returns no toolbar text view.
        rightTitleView!!.visibility = View.VISIBLE
        rightTitleView!!.text = "管理"
        //初始化列表
        textAdapter = HeartTextAdapter()
        binding.recyclerView1.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@HeartBeatActivity)
            adapter = textAdapter
        }
        // All three adapters report to the same onItemChildClick, which tells them apart by the
        // clicked view id, not by adapter.
        textAdapter?.setOnItemChildClickListener(this@HeartBeatActivity)

        audioAdapter = HeartAudioAdapter()
        binding.recyclerView2.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@HeartBeatActivity)
            adapter = audioAdapter
        }
        audioAdapter?.setOnItemChildClickListener(this@HeartBeatActivity)

        imageAdapter = HeartImageAdapter()
        binding.recyclerView3.run {
            setHasFixedSize(true)
            // Images are laid out three per row.
            layoutManager = GridLayoutManager(this@HeartBeatActivity, 3)
            adapter = imageAdapter
        }
        imageAdapter?.setOnItemChildClickListener(this@HeartBeatActivity)

        // The request is sent before the observers attach. LiveData still hands the latest value
        // to a new active observer, so an early result is not lost.
        viewModel.getHeartList()

        // Only true redraws; false is ignored.
        viewModel.isInitSuccess.observe(this) {
            if (it)
                initUI()
        }
        viewModel.isContentView().observe(this) {
            if (it)
                showContent()
        }

        viewModel.isRetry().observe(this) {
            if (it)
                showRetry()
        }

        // Both add buttons are handled in onClick below.
        binding.ivAddTxt.setOnClickListener(this)
        binding.ivAddAudio.setOnClickListener(this)
    }

    override fun setToolbarRightTextClick() {
        super.setToolbarRightTextClick()
        // Both adapters are set in initView, so after that every press toggles the mode and the
        // delete icons of both lists together.
        if (textAdapter != null && audioAdapter != null) {
            isEditMode = !isEditMode
            textAdapter?.setShowDelete(isEditMode)
            audioAdapter?.setShowDelete(isEditMode)
        }
        // The label switches between "完成" (done) and "编辑" (edit).
        if (isEditMode) rightTitleView?.text = "完成"
        else rightTitleView?.text = "编辑"
    }


    private fun initUI() {
        textAdapter?.setList(viewModel.getHeartText())
        // Label shows current/max. For example, 2 texts with a max of 3 gives "心动招呼（2/3）", and the
        // add-text group stays visible because 2 < 3.
        binding.tvHeartCount.text = "心动招呼（" + viewModel.getHeartText().size + "/" + viewModel.getMaxText() + "）"
        binding.groupTxt.visibility =
            if (viewModel.getHeartText().size < viewModel.getMaxText()) View.VISIBLE else View.GONE

        audioAdapter?.setList(viewModel.getHeartAudio())
        binding.tvHeartAudioCount.text = "自我介绍（" + viewModel.getHeartAudio().size + "/" + viewModel.getMaxAudio() + "）"
        binding.groupAudio.visibility =
            if (viewModel.getHeartAudio().size < viewModel.getMaxAudio()) View.VISIBLE else View.GONE

        //添加图片按钮
        if (viewModel.getHeartImage().size < viewModel.getMaxImg()) {
            //判断是否存在添加按钮
            var mHasAddImg = false
            // Looks for an existing placeholder so repeated initUI calls, such as after a reload,
            // don't append a second add tile.
            for (item in viewModel.getHeartImage()) {
                if (item.content == "xxx")
                    mHasAddImg = true
            }
            if (!mHasAddImg)
                // Appends the add-tile placeholder, marked by content "xxx", to the view model's
                // image list.
                viewModel.getHeartImage().add(HeartBean("", "xxx", 0))
        }
        //-1去掉 xxx
        var num = viewModel.getHeartImage().size
        // Recounts because a placeholder may be present even when the branch above didn't add one.
        var mHasAddImg = false
        for (item in viewModel.getHeartImage()) {
            if (item.content == "xxx")
                mHasAddImg = true
        }
        if (mHasAddImg)
            // Example: 2 real images plus the placeholder with a max of 6 gives size 3, minus 1,
            // so "2/6".
            num = num.minus(1)
        imageAdapter?.setList(viewModel.getHeartImage())
        binding.tvImgCount.text = "心动图片（" + num + "/" + viewModel.getMaxImg() + "）"
        binding.tv3.text = "可以上传${viewModel.getMaxImg()}张生活照获得对方好感"
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        when (view.id) {
            // i is the adapter position and indexes the view model's image list, which is what the
            // image adapter was given in initUI.
            R.id.iv_pic -> {
                //意味着是添加图片按钮
                if (viewModel.getHeartImage()[i].content.equals("xxx")) {
                    // Size includes the placeholder, hence the +1. With a max of 6, five real
                    // images plus the tile (6 < 7) still open the picker. Tapping a real image
                    // does nothing here.
                    if (viewModel.getHeartImage().size < (viewModel.getMaxImg() + 1)) {
                        // "0" travels through PhotoResultListener to doUploadImage.
                        pickImages("0")
                    } else {
                        ErrorUtils.showShortToast("最多选择${viewModel.getMaxImg()}张招呼照片")
                    }
                }

            }

            R.id.iv_delete -> {
                // Images with status 2 are deleted at once through setHeartDelete; any other
                // status asks for confirmation first.
                if (viewModel.getHeartImage()[i].status == 2) {
                    viewModel.setHeartDelete("", viewModel.getHeartImage()[i].id ?: "")
                } else {
                    val alertDialog = DialogManager.getInstance()
                        .createDialog(this, R.layout.dialog_common)
                    val title = alertDialog.findViewById<TextView>(R.id.tv_title)
                    val tips = alertDialog.findViewById<TextView>(R.id.tv_content)
                    val cancel = alertDialog.findViewById<TextView>(R.id.tv_cancel)
                    val confirm = alertDialog.findViewById<TextView>(R.id.tv_confirm)
                    title.text = "确定删除所选内容？"
                    tips.text = "删除后将无法恢复，请谨慎操作！"
                    confirm.text = "确定删除"
                    cancel.setOnClickListener { alertDialog.dismiss() }
                    confirm.setOnClickListener {
                        // The list is indexed again when confirm is tapped, not when the dialog
                        // opens.
                        viewModel.setHeartDelete(
                            "",
                            viewModel.getHeartImage()[i].id ?: ""
                        )
                        alertDialog.dismiss()
                    }
                    alertDialog.setCanceledOnTouchOutside(true)
                    alertDialog.setCancelable(true)
                    alertDialog.show()
                }
            }

            R.id.constraint_layout_txt -> {
                if (isEditMode) {
                    // Type 1 marks text for doHeartDelete; the audio branch passes 2.
                    showDeleteDialog(viewModel.getHeartText()[i].id ?: "", 1)
                } else {
                    //高度保护一下审核状态
                    if (viewModel.getHeartText()[i].status == 0) {
                        ToastUtils.showShort("审核状态下暂时无法编辑")
                        return
                    }
                    // The id and current content prefill the editor. Adding a new text from
                    // onClick passes an empty id instead.
                    showAddTextDialog(
                        viewModel.getHeartText()[i].id ?: "",
                        viewModel.getHeartText()[i].content
                    )
                }
            }

            R.id.constraint_layout_audio -> {
                if (isEditMode) {
                    showDeleteDialog(viewModel.getHeartAudio()[i].id ?: "", 2)
                } else {
                    // Status 0 or 1 plays or stops the clip. Any other status opens
                    // RecordVoiceGreetActivity in update mode for that audioId.
                    if (viewModel.getHeartAudio()[i].status == 0 ||
                        viewModel.getHeartAudio()[i].status == 1
                    ) {
                        // One flag covers all rows, so tapping any audio row during playback stops
                        // it rather than switching clips.
                        if (isPlaying) {
                            isPlaying = false
                            AudioPlayManager.getInstance().stopPlay()
                        } else {
                            val content = viewModel.getHeartAudio()[i].content ?: ""
                            //取逗号前的第一段作为播放地址
                            if (ObjectUtils.isNotEmpty(content) && content.contains(",")) {
                                // Example: "a.mp3,12" yields "a.mp3". Content without a comma is
                                // not played at all.
                                val split = content.split(Regex(","))
                                val filePath = split.dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                                playAudio(filePath)
                            }
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean("isUpdate", true)
                        bundle.putString("audioId", viewModel.getHeartAudio()[i].id)
                        // The reply is matched by request code 272 in onActivityResult.
                        ActivityUtils.startActivityForResult(
                            bundle,
                            this,
                            RecordVoiceGreetActivity::class.java,
                            272
                        )
                    }
                }
            }
        }
    }

    /**
     * Confirmation dialog shared by the text and audio lists. type is passed unchanged to
     * doHeartDelete.
     */
    private fun showDeleteDialog(id: String, type: Int) {
        val alertDialog = DialogManager.getInstance().createDialog(this, R.layout.dialog_common)
        val title = alertDialog.findViewById<TextView>(R.id.tv_title)
        val tips = alertDialog.findViewById<TextView>(R.id.tv_content)
        val cancel = alertDialog.findViewById<TextView>(R.id.tv_cancel)
        val confirm = alertDialog.findViewById<TextView>(R.id.tv_confirm)
        title.text = "确定删除所选内容？"
        tips.text = "删除后将无法恢复，请谨慎操作！"
        confirm.text = "确定删除"
        cancel.setOnClickListener { alertDialog.dismiss() }
        confirm.setOnClickListener {
            viewModel.doHeartDelete(type, id)
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setCancelable(true)
        alertDialog.show()
    }

    /**
     * The path is parsed as a Uri. The listener keeps isPlaying in step with the player, and an
     * empty path only shows a toast.
     */
    private fun playAudio(filePath: String) {
        if (ObjectUtils.isNotEmpty(filePath)) {
            AudioPlayManager.getInstance().startPlay(this, Uri.parse(filePath),
                object : IAudioPlayListener {
                    override fun onStart(uri: Uri?) {
                        isPlaying = true
                    }

                    override fun onStop(uri: Uri?) {
                        isPlaying = false
                    }

                    override fun onComplete(uri: Uri?) {
                        isPlaying = false
                    }
                })
        } else {
            ErrorUtils.showShortToast("播放地址为空！")
        }
    }

    /**
     * Stops playback when the screen loses the foreground and resets the flag, so the next tap
     * starts rather than stops.
     */
    override fun onPause() {
        super.onPause()
        if (isPlaying) {
            isPlaying = false
            AudioPlayManager.getInstance().stopPlay()
        }
    }

    private fun pickImages(type: String) {
        PermissionRequester.requestMediaAndCamera(
            this,
            object : PermissionRequester.PermissionCallback {
                override fun onPermissionGranted() {
                    // Counts real images only, skipping the placeholder. The picker then allows
                    // max minus that count: with a max of 6 and 4 real images, 2 more.
                    var num = 0
                    for (item in viewModel.getHeartImage()) {
                        if (item.content != "xxx")
                            num++
                    }
                    PictureHelper.openMultiImageGallery(
                        this@HeartBeatActivity,
                        PhotoResultListener(
                            this@HeartBeatActivity,
                            type
                        ), false, viewModel.getMaxImg() - num
                    )
                }

                // Denial closes nothing and shows nothing.
                override fun onPermissionDenied() {}
            }
        )
    }

    override fun getLayout(): Int {
        return R.layout.activity_heart_beat
    }

    /**
     * Content for the text editor dialog. It keeps the activity so that submitting can reach its
     * private viewModel, which a nested class may access.
     */
    class AddTextDialogBinder(
        private val content: String?, private val activity: HeartBeatActivity, private val id: String
    ) : OnBindView<CustomDialog>(R.layout.dialog_add_text) {
        override fun onBind(
            dialog: CustomDialog,
            v: View
        ) {
            val close = v.findViewById<ImageView>(R.id.close)
            val mEditText = v.findViewById<EditText>(R.id.et_content)
            val btnAdd = v.findViewById<TextView>(R.id.btn_add)
            close.setOnClickListener {
                dialog.dismiss()
            }
            // Null leaves the field empty; the add button passes "", which sets it empty as well.
            if (content != null) mEditText.setText(content)
            btnAdd.setOnClickListener {
                // Whitespace-only input is rejected. Otherwise the dialog closes and the trimmed
                // text goes to setHeartText along with the id.
                if (mEditText.text.trim().isEmpty()) {
                    ErrorUtils.showShortToast("请输入文字")
                } else {
                    dialog.dismiss()
                    activity.viewModel.setHeartText(mEditText.text.trim().toString(), id)
                }
            }
        }
    }

    private fun showAddTextDialog(id: String, content: String?) {
        // The ID-verification check runs before the auth-status check. Failing it shows its own dialog and
        // stops.
        if (!UserSession.isIdVerified()) {
            DialogUtil.showIDStatusDialog()
            return
        }
        // Auth status comes from SharedPreferences, defaulting to 0 when absent. Only 1 opens the
        // editor; 2 shows a toast; anything else, including the default, shows the certification
        // dialog.
        val vipStatus = SPStaticUtils.getInt(UserStore.getAuthStatusKey(), 0)
        when (vipStatus) {
            1 -> {
            }
            2 -> {
                ErrorUtils.showShortToast(getString(R.string.real_person_can_submit))
                return
            }
            else -> {
                DialogUtil.showUnCertificationDialog()
                return
            }
        }
        // Shown on the top activity and not cancelable, so only the close icon or a valid submit
        // dismisses it. The mask is semi-transparent black.
        CustomDialog.build()
            .setCustomView(AddTextDialogBinder(content, this, id))
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#73000000")).show(ActivityUtils.getTopActivity())
    }

    /**
     * s is the type string chosen in pickImages, passed through to each upload.
     */
    class PhotoResultListener(
        private val activity: HeartBeatActivity,
        private val s: String
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.let {
                for (media in it) {
                    media?.also { mediaItem ->
                        //先判断本地是否存在,如果不存在再调用
                        if (!File(mediaItem.compressPath).exists()) {
                            val uri = Uri.parse(mediaItem.compressPath)
                            mediaItem.compressPath = ImageSaver2.getFilePath(activity, uri)
                        } else AppLog.d("file is exists")
                        activity.viewModel.doUploadImage(
                            activity,
                            File(mediaItem.compressPath),
                            s
                        )
                    }
                }
            }
        }

        override fun onCancel() {}
    }

    override fun onBackPressedSupport() {
        // The screen closes directly only when both the text and audio lists have entries.
        // Otherwise a dialog explains that both are needed: "退出编辑" leaves and "继续编辑" stays.
        if (viewModel.getHeartText().isNotEmpty() && viewModel.getHeartAudio().isNotEmpty()) {
            finish()
        } else {
            DialogUtil.showTowVerticalCommonDialog(
                content = "需同时上传心动招呼和自我介绍后才算设置成功哦~",
                cancelText = "退出编辑",
                confirmText = "继续编辑", listener = object : ConfirmListener {
                    override fun cancel() {
                        finish()
                    }

                    override fun sure() {
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //录制成功返回
        if (requestCode == 272 && resultCode == 273) {
            // Shows loading and reloads, so initUI redraws with the new recording.
            showLoading()
            viewModel.getHeartList()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_add_audio -> {
                // Opens the recording screen through the router with audio set to false.
                AppRouter.toRecordVoiceGreet(this, audio = false)
            }
            // Empty id and content open the editor for a new text.
            R.id.iv_add_txt -> showAddTextDialog("", "")
        }
    }

    /**
     * Reload after a failed load, with the loading view shown until the observers switch to
     * content or retry again.
     */
    override fun onRetry() {
        super.onRetry()
        showLoading()
        viewModel.getHeartList()
    }
}
