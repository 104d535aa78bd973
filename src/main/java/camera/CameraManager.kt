/*
 * Runs one camera at a time on a background HandlerThread and passes its frames to a
 * PreviewListener. openCamera must come first: it creates that thread, then builds an FUCamera1 or
 * FUCamera2 from the config on it and starts preview. Focus, exposure writes, switching and
 * closing are posted to the same thread, so before openCamera they do nothing. Frames arrive in
 * frameCallback, which keeps the newest one and either forwards it at once or, when skipFrames is
 * above zero, leaves delivery to a separate thread that re-sends the newest frame at a capped rate
 * until closeCamera stops it.
 */
package camera

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.util.Log
import com.faceunity.core.camera.FUCamera1
import com.faceunity.core.camera.FUCamera2
import com.faceunity.core.enumeration.CameraFacingEnum
import com.faceunity.core.enumeration.CameraTypeEnum
import com.faceunity.core.utils.FULogger
import entity.OnImageClickListener
import listener.PreviewListener
import utils.MathUtils

class CameraManager {
    private var camera: BaseCamera? = null
    private var cameraThread: HandlerThread? = null
    private var cameraHandler: Handler? = null
    private var cameraOpened = false

    /** FPS相关 */
    private val fpsLock = Any()
    private var fpsLooping = false
    private var fpsThread: Thread? = null

    /**
     * The caller's thread reads and sets this, and the camera thread clears it after the switch,
     * so a second request while one is pending is refused.
     */
    @Volatile
    private var switching = false
    /**
     * Copied from the config in createCamera. Zero or less forwards every frame as it comes; above
     * zero, it is the rate passed to runPreviewLoop.
     */
    private var skipFrames = 0

    @Volatile
    private var hasPreviewData = false
    /**
     * frameCallback writes this; the delivery loop and the frame size getters read it, and
     * closeCamera clears it.
     */
    private var latestPreviewData: PreviewData? = null
    private var config: OnImageClickListener? = null
    private var previewListener: PreviewListener? = null

    /**
     * 0 until the first frame arrives, and again after closeCamera clears the stored frame.
     */
    val frameWidth: Int
        get() = latestPreviewData?.width ?: 0

    val frameHeight: Int
        get() = latestPreviewData?.height ?: 0

    fun focusAt(
        viewWidth: Int,
        viewHeight: Int,
        rawX: Float,
        rawY: Float,
        areaSize: Int,
    ) {
        FULogger.i(
            TAG,
            ("handleFocus   viewWidth:$viewWidth   viewHeight:$viewHeight   rawX:$rawX  rawY:$rawY" + "  areaSize:$areaSize")
        )
        // Before the first openCamera there is no handler, so the focus request is silently
        // dropped.
        cameraHandler?.post {
            camera?.focusAt(
                viewWidth,
                viewHeight,
                rawX,
                rawY,
                areaSize
            )
        }
    }


    val surfaceTexture: SurfaceTexture?
        get() = camera?.surfaceTexture

    fun openCamera(
        cameraConfig: OnImageClickListener,
        fps: Int,
        previewListener: PreviewListener,
    ) {
        ensureCameraThread()
        cameraHandler?.post {
            try {
                FULogger.i(TAG, "openCamera")
                cameraOpened = true
                config = cameraConfig
                this.previewListener = previewListener
                // hasPreviewData marks that a camera was started, so a repeat openCamera releases
                // the old one first. It is set true below even before any frame arrives, so that
                // closeCamera will release this camera.
                if (hasPreviewData) {
                    camera?.release()
                }
                camera = createCamera(cameraConfig, fps)
                camera?.run {
                    startPreview()
                }
                hasPreviewData = true
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "camera open error", e)
                e.printStackTrace()
            }
        }
    }

    fun closeCamera() {
        cameraHandler?.post {
            try {
                FULogger.i(TAG, "closeCamera")
                /** FPS相关 */
                stopFpsLooper()
                // The loop is stopped and the listener cleared before release, so frames that
                // still come in before release reach no listener.
                config = null
                previewListener = null
                latestPreviewData = null
                // Release only happens when a camera was started; the camera thread itself stays
                // alive for the next openCamera.
                if (hasPreviewData) {
                    camera?.release()
                    camera = null
                    hasPreviewData = false
                }
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "camera close error", e)
                e.printStackTrace()
            }
        }
    }




    /**
     * Example: rate 30 gives 1000/30 = 33 ms per frame; rate 5 is raised to 10 (100 ms) and rate
     * 200 is cut to 100 (10 ms). The first pass sends without sleeping, and later passes sleep
     * only the part of the interval not already used.
     */
    private fun runPreviewLoop(previewRate: Int) {
        val totalFrameTime: Long = (1000 / MathUtils.max(
            10,
            MathUtils.min(100, previewRate)
        )).toLong()
        var checkTime: Long = 0
        var first = true
        while (fpsLooping) {
            if (first) {
                first = false
            } else {
                try {
                    val sleepTime = totalFrameTime - (System.currentTimeMillis() - checkTime)
                    if (sleepTime > 0) {
                        // 未到帧间隔，休眠剩余时间
                        Thread.sleep(sleepTime)
                    }
                } catch (e: InterruptedException) {
                    // ignore
                }
            }
            checkTime = System.currentTimeMillis()
            val previewData = latestPreviewData
            // fpsLooping is checked again because stopFpsLooper may have interrupted the sleep; in
            // that case nothing is sent and the loop ends.
            if (previewData != null && fpsLooping) {
                FULogger.t(TAG, "onPreviewFrame")
                this.previewListener?.onPreviewFrame(previewData)
            }
        }
    }

    private val frameCallback = object : PreviewListener {
        override fun onPreviewFrame(previewData: PreviewData) {
            if (!hasPreviewData) {
                hasPreviewData = true
            }
            latestPreviewData = previewData
            // With skipFrames above zero the frame is only stored, and the first such frame starts
            // the loop that delivers it.
            if (skipFrames <= 0) {
                FULogger.t(TAG, "onPreviewFrame")
                this@CameraManager.previewListener?.onPreviewFrame(previewData)
            } else if (!fpsLooping && cameraOpened) {
                startFpsLooper()
            }
        }
    }

    private fun createCamera(
        cameraConfig: OnImageClickListener,
        fps: Int,
    ): BaseCamera {
        val camera = if (cameraConfig.cameraType === CameraTypeEnum.CAMERA1) {
            FUCamera1(frameCallback)
        } else {
            FUCamera2(frameCallback)
        }
        skipFrames = cameraConfig.skipFrames
        camera.frameRate = fps
        camera.facing = cameraConfig.facing
        camera.orientation = if (camera.facing == CameraFacingEnum.CAMERA_FRONT) camera.frontOrientation else camera.backOrientation
        camera.previewHeight = cameraConfig.previewHeight
        camera.previewWidth = cameraConfig.previewWidth
        camera.mirror = cameraConfig.mirror
        camera.open()
        return camera
    }

    private fun ensureCameraThread() {
        if (cameraHandler == null) {
            val thread = HandlerThread(
                "$TAG-CAMERA",
                Process.THREAD_PRIORITY_BACKGROUND
            )
            cameraThread = thread
            thread.start()
            val handler = Handler(thread.looper)
            cameraHandler = handler
        }
    }

    private fun startFpsLooper() {
        FULogger.i(TAG, "startFPSLooper")
        synchronized(fpsLock) {
            fpsLooping = true
            // An existing loop thread is reused rather than starting a second one; only the flag
            // is set.
            if (fpsThread == null) {
                // 以指定帧率，循环回调最新的预览数据
                fpsThread = Thread(
                    object : Runnable {

                        override fun run() {
                            runPreviewLoop(skipFrames)
                        }
                    }
                )
                fpsThread!!.start()
            }
        }
    }

    private fun stopFpsLooper() {
        FULogger.i(TAG, "stopFPSLooper")
        synchronized(fpsLock) {
            fpsLooping = false
            // The interrupt cuts the loop's sleep short, so it sees fpsLooping false and exits.
            fpsThread?.interrupt()
            fpsThread = null
        }
    }

    fun switchCamera() {
        if(switching){
            FULogger.e(TAG, "switchCamera so frequently")
            return
        }
        switching =true
        // post yields null with no handler and false if the looper has quit. In both cases the
        // flag is reset below, since no posted block will clear it.
        val posted = cameraHandler?.post {
            try {
                FULogger.i(TAG, "switchCamera")
                camera?.switchCamera()
                hasPreviewData = true
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "camera switch error", e)
            }
            switching=false
        }
        if (posted != true) {
            switching = false
        }

    }

    var exposureCompensation:Float
            get() {
                FULogger.i(TAG, "getExposureCompensation")
                return camera?.getExposureCompensation()?:0f
            }
            set(value) {
            FULogger.i(TAG, "setExposureCompensation  value:$value")
            cameraHandler?.post { camera?.setExposureCompensation(value) }
        }

    companion object {
        private const val TAG = "KIT_FaceUnityCamera"
        /**
         * Synchronized lazy init, so concurrent first callers share one instance.
         */
        val instance: CameraManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CameraManager()
        }
    }
}
