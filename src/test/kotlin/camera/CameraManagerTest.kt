/*
 * Drives the camera singleton on Robolectric's ShadowCamera. The first test registers a front
 * camera at id 0 and a back camera at id 1, opens the back one, waits for its preview and pushes
 * one frame through the shadow's preview callback. The second test feeds a FrameDataPool directly.
 * Frames land in a blocking queue that the listener fills, so the tests poll it with a timeout
 * where delivery may cross threads. The platform camera is reached by reflection through private
 * fields named camera, so renaming those fields breaks openedCamera.
 */
package camera

import android.hardware.Camera
import com.faceunity.core.enumeration.CameraFacingEnum
import entity.OnImageClickListener
import listener.PreviewListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The camera copy on Robolectric's camera: frames reach the listener, straight or through the frame pool. */
@RunWith(RobolectricTestRunner::class)
@Suppress("DEPRECATION")
class CameraManagerTest {
    /**
     * A blocking queue, because frames can be added from another thread while the test thread
     * polls.
     */
    private val frames = LinkedBlockingQueue<PreviewData>()
    private val listener = object : PreviewListener {
        override fun onPreviewFrame(previewData: PreviewData) { frames.add(previewData) }
    }

    private fun openedCamera(): Camera {
        // Polls every 20 ms for up to 5 s, because the camera is not yet previewing when
        // openCamera returns.
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            val fu = CameraManager::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(CameraManager.instance)
            // The second reflective step reads the platform Camera held in the FUCamera1 wrapper's
            // own camera field. It is null while the camera is still opening.
            val cam = fu?.let { c -> com.faceunity.core.camera.FUCamera1::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(c) as Camera? }
            if (cam != null && shadowOf(cam).isPreviewing) return cam
            Thread.sleep(20)
        }
        throw AssertionError("camera not opened")
    }

    @Test fun framesFromTheBackCameraReachTheListenerWithTheirSize() {
        // Two camera infos are registered, so choosing the back camera has to pick id 1 rather
        // than the first one registered.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val config = OnImageClickListener().apply { facing = CameraFacingEnum.CAMERA_BACK; previewWidth = 4; previewHeight = 2 }
        CameraManager.instance.openCamera(config, 30, listener)
        val camera = openedCamera()
        // Id 1 is the back camera registered above.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        val fu = CameraManager::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(CameraManager.instance) as BaseCamera
        assertEquals(BaseCamera.CAMERA_ORIENTATION_90, fu.orientation) // the back camera's angle, not the front's
        // 12 bytes is 4 × 2 × 3/2, the size of one 4x2 frame in a 12-bit YUV layout such as NV21.
        val frame = ByteArray(12) { it.toByte() }
        shadowOf(camera).invokePreviewCallback(frame)
        val got = frames.poll(5, TimeUnit.SECONDS)!!
        // assertSame: the listener receives the very array the camera delivered, not a copy.
        assertSame(frame, got.buffer)
        assertEquals(4, CameraManager.instance.frameWidth)
        assertEquals(2, got.height)
        CameraManager.instance.closeCamera()
    }

    @Test fun theFramePoolSendsTheFirstFrameAtOnceAgainAfterARestart() {
        val pool = FrameDataPool(listener)
        pool.startThread()
        val first = PreviewData(ByteArray(1), 1, 1)
        pool.offer(first)
        // poll without a timeout returns null when the queue is empty. So the first frame after
        // startThread must already be delivered when offer returns.
        assertSame(first, frames.poll())
        pool.stopThread()
        // After a stop and a restart, the next frame must again be delivered at once.
        pool.startThread()
        val again = PreviewData(ByteArray(1), 1, 1)
        pool.offer(again)
        assertSame(again, frames.poll())
        pool.stopThread()
    }
}
