/*
 * Records a short voice clip from the microphone, lets the user replay it, then uploads it and
 * saves it as the greeting or, when audioMode is set, as the profile audio description. One button
 * (iv_state) drives a four-step recordState machine, and every tap on it goes through
 * checkRecordPermission. Saving is a chain: requestUploadSign gets a signature, uploadFile sends
 * the file, and submitAudio picks saveAudio or saveAudioDesc, each of which ends with a result
 * code and finish(). The recorder, audioFile, audioPath and recordedSeconds fields are shared by
 * the timer tick, the click handlers and that save chain.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityRecordVoiceGreetBinding
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.FileUploaderUtils
import com.zeus.stallion.vest.utils.RxTimer
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener
import kotlinx.coroutines.launch
import app.user.UserSession
import app.util.ErrorUtils
import app.util.ResultCallback
import app.util.UserStore
import app.ui.PermissionRequester
import config.ActivityConfig
import http.RxHttpFactory
import java.io.File
import java.util.HashMap
import ui.base.BaseActivity

@Route(path = "/mine/RecordVoiceGreetActivity")
class RecordVoiceGreetActivity : BaseActivity<ActivityRecordVoiceGreetBinding>() {

    @JvmField
    @Autowired(name = "audio")
    var audioMode = false

    /**
     * When true, saveAudio sends audioId as the record id; otherwise it sends "0".
     */
    @JvmField
    @Autowired(name = "isUpdate")
    var updateMode = false

    /**
     * Replaced by every prepareRecorder call and null until the first permission grant.
     */
    private var recorder: MediaRecorder? = null
    private var recordState = 1  //1:初始录制状态，2：录制中，3：录制完成，4：试听中
    private var timer: RxTimer? = null
    /**
     * The file written by the latest prepareRecorder; its path is copied into audioPath only when
     * a recording is kept (state 3).
     */
    private var audioFile: File? = null
    /**
     * Counted by the one-second timer ticks, not read from the file, and saved next to the path as
     * "path,seconds".
     */
    var recordedSeconds = 0
    /**
     * Empty means there is no kept clip: save returns early and playback is skipped.
     */
    private var audioPath = ""

    @JvmField
    @Autowired(name = "audioId")
    var audioId = ""

    /**
     * Bounds in seconds: stopping below minSeconds discards the clip. The tick after the count
     * reaches maxSeconds stops recording, so the saved count never exceeds 30.
     */
    private val minSeconds = 5
    private val maxSeconds = 30

    override fun getLayout(): Int {
        return R.layout.activity_record_voice_greet
    }

    /**
     * Makes the status bar transparent and not in light mode; this goes with the hidden title bar
     * and with the status-bar top margin that initView adds to the back button.
     */
    override fun onAttachedToWindow() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(android.R.color.transparent))
        BarUtils.setStatusBarLightMode(this, false)
    }

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.setShowTitleBar(false)
    }

    /**
     * The first permission request passes recordAble = false, so a recorder is prepared up front;
     * later taps on iv_state pass true and advance the state machine.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
        timer = RxTimer()
        checkRecordPermission(false)
        binding.ivBack.setOnClickListener(this)
        binding.ivState.setOnClickListener(this)
        binding.ivRecordReload.setOnClickListener(this)
        binding.ivRecordSave.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_record_save -> {
                if (ObjectUtils.isEmpty(audioPath)) return
                // The file is checked again before upload, because audioPath can point to a file
                // that has since been removed.
                val file = File(audioPath)
                if (file.exists()) {
                    requestUploadSign(file)
                } else {
                    ErrorUtils.showShortToast("文件不存在，请重新录制")
                }
            }
            // Stops playback, then swaps the current recorder for a fresh one with a new file and
            // returns the UI to state 1. If recorder is null here, nothing is prepared; the next
            // record tap prepares one through its null check.
            R.id.iv_record_reload -> {
                if (AudioPlayManager.getInstance().isPlaying) {
                    AudioPlayManager.getInstance().stopPlay()
                }
                recorder?.run {
                    reset()
                    release()
                    prepareRecorder()
                }
                timer?.stop()
                binding.ivRecordReload.visibility = View.GONE
                binding.ivRecordSave.visibility = View.GONE
                recordState = 1
                audioPath = ""
                recordedSeconds = 0
                binding.tvTime.text = "录制一段5～30秒的声音"
                binding.ivState.setImageResource(R.mipmap.ic_record_state1)
                binding.tvState.text = "点击录制"
            }
            R.id.iv_state -> {
                // Only the greeting mode is gated: the user must be ID-verified and have human
                // status 1. Status 2 gets a toast, any other value the certification dialog.
                if (!audioMode) {
                    if (!UserSession.isIdVerified()) {
                        DialogUtil.showUnqualifiedDialog()
                        return
                    }
                    // Read from SharedPreferences with a default of 0, so a missing value shows
                    // the certification dialog.
                    val status = SPStaticUtils.getInt(UserStore.getHumanStatusKey(), 0)
                    if (status != 1) {
                        if (status == 2) {
                            ErrorUtils.showShortToast(getString(R.string.real_person_can_submit))
                        } else {
                            // 显示认证录制弹窗
                            DialogUtil.showUnCertificationDialog()
                        }
                        return
                    }
                }
                // Reached directly in audio mode, or in greeting mode once both checks pass.
                checkRecordPermission(true)
            }
        }
    }

    /**
     * Every action runs only after microphone and storage permission is granted; a denial does
     * nothing. With recordAble false it only prepares a recorder. With true it advances
     * recordState: 1 starts recording (to 2), 2 stops and keeps (to 3) or discards (to 1), 3
     * starts playback (to 4), and 4 stops playback (back to 3).
     */
    fun checkRecordPermission(recordAble: Boolean) {
        PermissionRequester.requestMicAndStorage(
            this,
            object : PermissionRequester.PermissionCallback {
                override fun onPermissionGranted() {
                    if (!recordAble) {
                        prepareRecorder()
                        return
                    }
                    if (recorder == null) prepareRecorder()
                    if (recordState == 1) {
                        recordState = 2
                        binding.viewBg.visibility = View.VISIBLE
                        binding.tvState.text = "录制中,点击完成"
                        binding.ivState.setImageResource(R.drawable.ic_record_state3)
                        recordedSeconds = 0
                        binding.ivRecordReload.visibility = View.GONE
                        binding.ivRecordSave.visibility = View.GONE
                        // MediaRecorder requires prepare() after all the configuration done in
                        // prepareRecorder and before start().
                        recorder?.prepare()
                        recorder?.start()
                        // Ticks every 1000 ms; each tick below the cap adds one second and shows
                        // the count.
                        timer?.start(1000, object : RxTimer.TickListener {
                            override fun onTick(milliseconds: Long) {
                                if (recordedSeconds < maxSeconds) {
                                    recordedSeconds += 1
                                    binding.tvTime.text = "${recordedSeconds}s"
                                } else {
                                    ErrorUtils.showShortToast("最多录制${maxSeconds}秒")
                                    // stop() finishes the file; reset() alone would leave it incomplete.
                                    runCatching { recorder?.stop() }
                                    // reset() returns the recorder to idle, so it cannot record
                                    // again without new configuration; a new take comes from
                                    // reload, which prepares a fresh recorder.
                                    recorder?.reset()
                                    recordState = 3
                                    binding.ivState.setImageResource(R.mipmap.ic_record_state2)
                                    binding.tvState.text = "点击试听"
                                    audioPath = audioFile?.absolutePath ?: ""
                                    binding.ivRecordReload.visibility = View.VISIBLE
                                    binding.ivRecordSave.visibility = View.VISIBLE
                                    timer?.stop()
                                }
                            }
                        })
                    } else if (recordState == 2) {
                        // MediaRecorder.stop() throws a RuntimeException when no valid audio was
                        // captured, for example on a very quick second tap, so the throw is
                        // absorbed here.
                        runCatching { recorder?.stop() }
                        recorder?.reset()
                        timer?.stop()
                        // Example: a stop after 3 ticks gives 3 < 5, so the clip is discarded and
                        // a new recorder and file are prepared. A stop after 5 ticks keeps it.
                        if (recordedSeconds >= minSeconds) {
                            binding.ivRecordReload.visibility = View.VISIBLE
                            binding.ivRecordSave.visibility = View.VISIBLE
                            audioPath = audioFile?.absolutePath ?: ""
                            recordState = 3
                            binding.ivState.setImageResource(R.mipmap.ic_record_state2)
                            binding.viewBg.visibility = View.VISIBLE
                            binding.tvState.text = "点击试听"
                        } else {
                            // After reset() the old recorder is freed before prepareRecorder
                            // overwrites the reference.
                            recorder?.release()
                            prepareRecorder()
                            ErrorUtils.showShortToast("为了更好的展现自己，请录制${minSeconds}秒以上的招呼语音")
                            binding.ivRecordReload.visibility = View.GONE
                            binding.ivRecordSave.visibility = View.GONE
                            recordState = 1
                            audioPath = ""
                            recordedSeconds = 0
                            binding.tvTime.text = "0s"
                            binding.viewBg.visibility = View.INVISIBLE
                            binding.ivState.setImageResource(R.mipmap.ic_record_state1)
                            binding.tvState.text = "点击录制"
                        }
                    } else if (recordState == 3) {
                        // State 4 is set before playback starts. If audioPath is empty nothing
                        // plays, and only another tap returns the state to 3.
                        recordState = 4
                        binding.ivState.setImageResource(R.drawable.ic_record_state3)
                        binding.viewBg.visibility = View.VISIBLE
                        binding.tvState.text = "试听中"
                        if (ObjectUtils.isNotEmpty(audioPath)) {
                            AudioPlayManager.getInstance().startPlay(
                                this@RecordVoiceGreetActivity,
                                Uri.parse(audioPath),
                                object : IAudioPlayListener {
                                    override fun onStart(uri: Uri) {}
                                    override fun onStop(uri: Uri) {}
                                    // onComplete restores state 3 so the next tap replays the
                                    // clip. onStop is empty, which is why the state-4 branch
                                    // resets the UI itself before calling stopPlay.
                                    override fun onComplete(uri: Uri) {
                                        binding.tvTime.text = "${recordedSeconds}s"
                                        binding.ivState.setImageResource(R.mipmap.ic_record_state2)
                                        binding.viewBg.visibility = View.VISIBLE
                                        binding.tvState.text = "点击试听"
                                        recordState = 3
                                    }
                                })
                        }
                    } else if (recordState == 4) {
                        recordState = 3
                        binding.ivState.setImageResource(R.mipmap.ic_record_state2)
                        binding.viewBg.visibility = View.VISIBLE
                        binding.tvState.text = "点击试听"
                        AudioPlayManager.getInstance().stopPlay()
                    }
                }

                override fun onPermissionDenied() {}
            })
    }

    /**
     * Builds a new MediaRecorder: mono microphone input, AAC in an ADTS container, 44100 Hz and
     * 96000 bps, writing to a new file in the app's external Music directory. MediaRecorder
     * requires this order: source, then output format, then encoder and output file.
     */
    private fun prepareRecorder() {
        recorder = MediaRecorder()
        recorder?.setAudioChannels(1) //1: 单声道，2 立体声
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder?.setAudioSamplingRate(1)
        recorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        recorder?.setAudioSamplingRate(44100)
        val encodingBitRate = 96000
        recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder?.setAudioEncodingBitRate(encodingBitRate)
        val externalFileDir = getExternalFilesDir(Environment.DIRECTORY_MUSIC)
        // The name comes from the current time in milliseconds, so each prepare writes a new file;
        // earlier files are left in place.
        audioFile = File(externalFileDir, "${System.currentTimeMillis()}${".aac"}")
        // Exceptions from creating the directory or the file are swallowed, and the recorder is
        // still pointed at audioFile.
        try {
            if (ObjectUtils.isNotEmpty(audioFile?.parentFile)) {
                if (!audioFile!!.parentFile?.exists()!!) {
                    audioFile?.parentFile?.mkdirs()
                }
            }
            audioFile?.createNewFile()
        } catch (_: Exception) {
        }
        // The File overload of setOutputFile exists only from API 26; older versions take the path
        // string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            recorder?.setOutputFile(audioFile)
        } else {
            recorder?.setOutputFile(audioFile!!.absolutePath)
        }
        // On a recorder error, shows a toast and resets the second count, the icon and the label
        // to the initial look.
        recorder?.setOnErrorListener { mr, what, extra ->
            ErrorUtils.showShortToast("录音出错了哦")
            recordedSeconds = 0
            binding.ivState.setImageResource(R.mipmap.ic_record_state1)
            binding.tvState.text = "点击录制"
        }
    }

    /**
     * First step of the save chain. It posts the file name and the upload type to GetWsUploadSign,
     * and the returned string is the signature handed to uploadFile. The wait dialog shown here
     * stays up until the chain finishes, and each failure path dismisses it.
     */
    private fun requestUploadSign(file: File) {
        WaitDialog.show(this, R.string.wait_for_upload)
        lifecycleScope.launch {
            val request = RxHttpFactory.post("GetWsUploadSign")
                .add("uploadType", if (audioMode) "6" else "5")
                .add("file_name", file.name)
                .to<String>()
            runCatching {
                request.await()
            }
                .onSuccess { result ->
                    uploadFile(file, result)
                }
                .onFailure {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                    WaitDialog.dismiss()
                }
        }
    }

    /**
     * Progress is ignored. Code 0 passes the returned data to submitAudio; any other code shows
     * the message and closes the dialog. The launch in lifecycleScope moves the follow-up onto the
     * main dispatcher, which it needs for the UI and the next requests.
     */
    private fun uploadFile(file: File, uploadSign: String) {
        FileUploaderUtils.upload(
            this,
            uploadSign,
            file,
            object : ResultCallback {
                override fun onProgress(progress: Long, total: Long, currentFilePath: String?) {
                }

                override fun onFailure(i: Int, message: String?) {
                    ErrorUtils.showShortToast(message)
                    WaitDialog.dismiss()
                }

                override fun onResult(code: Int, data: String, message: String?) {
                    lifecycleScope.launch {
                        if (code == 0) {
                            submitAudio(data)
                        } else {
                            ErrorUtils.showShortToast(message)
                            WaitDialog.dismiss()
                        }
                    }
                }
            })
    }

    /**
     * Empty upload data only closes the dialog, with no toast, and the activity stays open.
     */
    private fun submitAudio(data: String?) {
        if (ObjectUtils.isNotEmpty(data)) {
            if (audioMode) {
                saveAudioDesc(data ?: "")
            } else {
                saveAudio(data ?: "")
            }
        } else {
            WaitDialog.dismiss()
        }
    }

    /**
     * Posts the clip to SetUserSetCalls as type "audio" with content such as "file.aac,12" for a
     * 12-second take. On success it sets result code 273 and finishes.
     */
    private fun saveAudio(filePath: String) {
        lifecycleScope.launch {
            val request = RxHttpFactory.post("SetUserSetCalls")
                .add("id", if (updateMode) audioId else "0")
                .add("type", "audio")
                .add("content", "$filePath,$recordedSeconds")
                .to<Any>()
            runCatching {
                request.await()
            }
                .onSuccess {
                    WaitDialog.dismiss()
                    setResult(273)
                    finish()
                }
                .onFailure {
                    WaitDialog.dismiss()
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                }
        }
    }

    /**
     * Sends UpdateUserInfo with fields as a JSON map such as {"AudioDesc":"file.aac,12"}. On
     * success it sets result code 274 and finishes.
     */
    private fun saveAudioDesc(filePath: String) {
        lifecycleScope.launch {
            val fields = HashMap<String, String>()
            fields["AudioDesc"] = "$filePath,$recordedSeconds"
            val request = RxHttpFactory.post("UpdateUserInfo")
                .add("fields", GsonUtils.toJson(fields))
                .to<Any>()
            runCatching {
                request.await()
            }
                .onSuccess {
                    WaitDialog.dismiss()
                    setResult(274)
                    finish()
                }
                .onFailure {
                    WaitDialog.dismiss()
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                }
        }
    }

    /**
     * Stops playback and the timer and releases the recorder before the activity is torn down.
     */
    override fun onDestroy() {
        if (AudioPlayManager.getInstance().isPlaying) {
            AudioPlayManager.getInstance().stopPlay()
        }
        timer?.stop()
        recorder?.release()
        super.onDestroy()
    }

}
