// Stand-in for FaceUnity core's Camera1 capture (a device, not rebuilt): opens android.hardware.Camera
// with the asked facing and preview size on a texture of its own and hands each preview frame to the
// listener. Compiled with the app, since it extends the app's camera.BaseCamera.
package com.faceunity.core.camera

import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import camera.BaseCamera
import camera.PreviewData
import com.faceunity.core.enumeration.CameraFacingEnum
import listener.PreviewListener
import kotlin.math.roundToInt

@Suppress("DEPRECATION")
open class FUCamera1(private val listener: PreviewListener) : BaseCamera() {
    private var camera: Camera? = null

    override fun open() {
        val wanted = if (facing == CameraFacingEnum.CAMERA_FRONT) Camera.CameraInfo.CAMERA_FACING_FRONT
        else Camera.CameraInfo.CAMERA_FACING_BACK
        val info = Camera.CameraInfo()
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull { Camera.getCameraInfo(it, info); info.facing == wanted } ?: 0
        camera = Camera.open(id).apply {
            parameters = parameters.apply { setPreviewSize(previewWidth, previewHeight) }
        }
    }

    override fun startPreview() {
        if (camera == null) open()
        val cam = camera ?: return
        val texture = surfaceTexture ?: SurfaceTexture(0).also { surfaceTexture = it }
        cam.setPreviewTexture(texture)
        cam.setPreviewCallback { data, _ -> listener.onPreviewFrame(PreviewData(data, previewWidth, previewHeight)) }
        cam.startPreview()
        previewing = true
    }

    override fun release() {
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
        previewing = false
    }

    /** Focuses on a square of [areaSize] pixels around the touch, in the camera's -1000..1000 area space. */
    override fun focusAt(viewWidth: Int, viewHeight: Int, rawX: Float, rawY: Float, areaSize: Int) {
        val cam = camera ?: return
        val x = (rawX / viewWidth * 2000 - 1000).roundToInt()
        val y = (rawY / viewHeight * 2000 - 1000).roundToInt()
        val half = areaSize / 2
        val area = Rect((x - half).coerceIn(-1000, 1000), (y - half).coerceIn(-1000, 1000),
            (x + half).coerceIn(-1000, 1000), (y + half).coerceIn(-1000, 1000))
        cam.parameters = cam.parameters.apply {
            if (maxNumFocusAreas > 0) focusAreas = listOf(Camera.Area(area, 1000))
        }
        cam.autoFocus(null)
    }

    /** The exposure compensation as a fraction 0..1 of the camera's range. */
    override fun getExposureCompensation(): Float {
        val p = camera?.parameters ?: return 0f
        val range = p.maxExposureCompensation - p.minExposureCompensation
        return if (range == 0) 0f else (p.exposureCompensation - p.minExposureCompensation).toFloat() / range
    }

    override fun setExposureCompensation(exposure: Float) {
        val cam = camera ?: return
        cam.parameters = cam.parameters.apply {
            exposureCompensation = minExposureCompensation + ((maxExposureCompensation - minExposureCompensation) * exposure).roundToInt()
        }
    }
}
