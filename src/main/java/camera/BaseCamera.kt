/*
 * Abstract base for a camera backend. Subclasses supply open, preview, release, focus and
 * exposure, while the shared fields hold the preview setup they read. switchCamera is the one
 * concrete step: it flips facing and rebuilds the preview through the subclass's release and
 * startPreview.
 */
package camera

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import com.faceunity.core.enumeration.CameraFacingEnum

/**
 * Ties facing to orientation. Keep orientation in step with facing: it takes frontOrientation when
 * built and is re-picked when CameraManager sets the asked facing and in switchCamera.
 */
abstract class BaseCamera {
    /**
     * 帧率，如不提供，默认为100
     */
    var frameRate: Int = 100

    /**
     * 镜像。默认关闭
     */
    var mirror: Boolean = false

    /**
     * 采集帧率
     */
    var fps: Int = 0

    /**
     * 目标旋转角度
     */
    var rotation: Int = 0

    /**
     * 前置摄像头的方向角度 默认为270
     */
    var frontOrientation: Int = CAMERA_ORIENTATION_270

    /**
     * 后置摄像头的方向角度 默认为90
     */
    var backOrientation: Int = CAMERA_ORIENTATION_90

    /**
     * 相机角度：通过摄像头facing选出对应的角度
     */
    var orientation: Int = frontOrientation


    /**
     * Preview size in pixels; CameraManager overwrites both from its config before calling open.
     */
    var previewWidth = 1280
    var previewHeight = 720
    var previewing = false
    /**
     * switchCamera sets switching for its own span only; previewing is not written in this class.
     */
    var switching = false

    /**
     * 默认为前置摄像头
     */
    var facing: CameraFacingEnum = CameraFacingEnum.CAMERA_FRONT
    var surfaceTexture: SurfaceTexture? = null

    @Throws(CameraAccessException::class)
    abstract fun open()
    abstract fun startPreview()
    abstract fun release()
    abstract fun focusAt(
        viewWidth: Int,
        viewHeight: Int,
        rawX: Float,
        rawY: Float,
        areaSize: Int,
    )

    abstract fun getExposureCompensation(): Float
    abstract fun setExposureCompensation(exposure: Float)

    /**
     * CameraManager calls this on its camera thread. Example: facing FRONT becomes BACK, and
     * orientation becomes backOrientation, 90 by default.
     */
    fun switchCamera() {
        switching = true
        facing = if (facing == CameraFacingEnum.CAMERA_FRONT) {
            CameraFacingEnum.CAMERA_BACK
        } else {
            CameraFacingEnum.CAMERA_FRONT
        }
        orientation = if (facing == CameraFacingEnum.CAMERA_FRONT) {
            frontOrientation
        } else {
            backOrientation
        }
        // release runs after facing and orientation are updated, so startPreview restarts with the
        // new values; open is not called again here.
        release()
        startPreview()
        switching = false
    }

    companion object {
        const val CAMERA_ORIENTATION_90 = 90

        const val CAMERA_ORIENTATION_270 = 270
    }
}
