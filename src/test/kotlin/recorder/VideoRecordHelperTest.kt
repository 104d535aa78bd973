/*
 * Runs VideoRecordHelper through one recording on a 2×2 frame and checks its listener calls and
 * the finished file. Frames before startRecording and after stopRecording are dropped, so the file
 * counts exactly one frame.
 */
package recorder

import android.opengl.GLSurfaceView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The GL recorder on a small frame, through the renderer's encoder stand-ins. */
@RunWith(RobolectricTestRunner::class)
class VideoRecordHelperTest {
    @Test fun framesDrawnWhileRecordingEndUpInTheFinishedFile() {
        val app = RuntimeEnvironment.getApplication()
        val events = mutableListOf<String>()
        var finished: File? = null
        val helper = VideoRecordHelper(app, object : RecordListener {
            override fun onRecordingFinished(videoFile: File) { finished = videoFile }
            override fun onProgress(millsPassed: Long) { events += "progress" }
            override fun onPrepared() { events += "prepared" }
        })
        // queueEvent runs each task at once on the test thread, so GL work the helper queues
        // happens synchronously.
        val view = object : GLSurfaceView(app) { override fun queueEvent(r: Runnable) = r.run() }
        val identity = FloatArray(16).also { android.opengl.Matrix.setIdentityM(it, 0) }
        helper.onFrame(1, identity, identity) // before the encoder is ready: dropped
        helper.startRecording(view, 2, 2)
        helper.onFrame(1, identity, identity)
        helper.stopRecording()
        helper.onFrame(1, identity, identity) // after the stop: dropped
        assertEquals(listOf("prepared", "progress"), events)
        // The finished file's text records the number of frames encoded, here the single frame
        // drawn while recording.
        assertEquals("frames=1", finished!!.readText().trim())
        assertTrue(!helper.recording)
    }
}
