/*
 * Records GL-rendered frames plus audio into one file by attaching a video and an audio encoder to
 * a shared muxer. startRecording creates the output file, the muxer and both encoders. When the
 * video encoder reports it is prepared, it is bound to the GL thread's EGL context and published,
 * and from then on onFrame draws each texture into it. stopRecording detaches the encoder under
 * the shared lock and stops the muxer. After both encoders report stopped, the file goes to the
 * listener.
 */
package recorder;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import media.MediaAudioEncoder;
import media.MediaEncoder;
import media.MediaMuxerWrapper;
import media.MediaVideoEncoder;
import utils.FileUtils;
import utils.MatrixUtils;

public class VideoRecordHelper {
    public int rotation = 0; // 强制录制方向

    public Context context;
    public RecordListener listener;
    public GLSurfaceView glSurfaceView;
    public File outputFile;
    public MediaMuxerWrapper muxer;
    public MediaVideoEncoder encoder;
    /**
     * Guards encoder between onFrame on the GL thread and the threads that set it in
     * onEncoderReady and clear it in stopRecording.
     */
    public final Object lock = new Object();
    public volatile CountDownLatch stopLatch;
    /**
     * Stays zero until the first frame drawn after the encoder is ready, so progress counts from
     * that frame; for example, a start of 1000 and a current time of 1500 report 500.
     */
    public volatile Long startTimeMs = 0L;

    public volatile boolean stopped = false;
    public volatile boolean recording = false;
    public VideoRecordHelper(Context context, RecordListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void onFrame(final int textureId, final float[] texMatrix, final float[] mvpMatrix) {
        synchronized (lock) {
            if (encoder != null) {
                if (startTimeMs == 0) startTimeMs = System.currentTimeMillis();
                // rotate a copy so the caller's matrix stays untouched
                float[] rotatedMatrix = MatrixUtils.copy(mvpMatrix);
                // Turns the matrix the opposite way about the z axis, so 90 rotates by 270; 0 or
                // any other value leaves it unrotated.
                switch (rotation) {
                    case 90:
                        Matrix.rotateM(rotatedMatrix, 0, 270f, 0f, 0f, 1f);
                        break;
                    case 180:
                        Matrix.rotateM(rotatedMatrix, 0, 180f, 0f, 0f, 1f);
                        break;
                    case 270:
                        Matrix.rotateM(rotatedMatrix, 0, 90f, 0f, 0f, 1f);
                        break;
                }
                encoder.drawFrame(textureId, texMatrix, rotatedMatrix);
                if (!stopped) listener.onProgress(System.currentTimeMillis() - startTimeMs);
            }

        }
    }

    public void startRecording(final GLSurfaceView surfaceView, int width, int height) {
        // Rejects overlapping starts; the flag clears only after a failed start or once both
        // encoders have stopped.
        if(recording){
            Log.e("Video_RecordHelper","startRecording failed ,VideoRecordHelper has  Recording now");
            return;
        }
        recording = true;
        Log.v("Video_RecordHelper", "startRecording:");
        glSurfaceView = surfaceView;
        stopped = false;
        startTimeMs = 0L;
        try {
            outputFile = FileUtils.createOutputFile(context);
            muxer = new MediaMuxerWrapper(outputFile.getAbsolutePath());
            // Two counts, one for each encoder created below with encoderCallback; onStopped
            // counts down once per call.
            stopLatch = new CountDownLatch(2);
            Log.e("Video_RecordHelper","startRecording  mCountDownLatch"+ stopLatch.getCount());
            // for video capturing
            new MediaVideoEncoder(muxer, encoderCallback, width << 1 >> 1, height << 1 >> 1);
            // for audio capturing
            new MediaAudioEncoder(muxer, encoderCallback);

            muxer.prepare();
            muxer.startRecording();
        } catch (IOException e) {
            e.printStackTrace();
            // Cleared so a later start is not rejected after this failure.
            recording = false;
        }
    }

    public void stopRecording() {
        // Set first so onFrame stops reporting progress.
        stopped = true;
        if (muxer != null) {
            synchronized (lock) {
                // Cleared under the lock before the muxer stops, so onFrame draws no further
                // frames into the stopping encoder.
                encoder = null;
            }
            muxer.stopRecording();
            // Nulling the muxer makes a repeated call do nothing.
            muxer = null;
        }
    }

    public final MediaEncoder.MediaEncoderListener encoderCallback = new MediaEncoder.MediaEncoderListener() {

        @Override
        public void onPrepared(final MediaEncoder encoder) {
            Log.v("Video_RecordHelper", "onPrepared:encoder=" + encoder);
            if (encoder instanceof MediaVideoEncoder) {
                // Queued onto the GL thread so that eglGetCurrentContext returns the surface's
                // context; the audio encoder skips this step.
                glSurfaceView.queueEvent(() -> onEncoderReady(encoder));
            }
        }

        private void onEncoderReady(MediaEncoder encoder) {
            ((MediaVideoEncoder) encoder).setEglContext(EGL14.eglGetCurrentContext());
            synchronized (lock) {
                VideoRecordHelper.this.encoder = (MediaVideoEncoder) encoder;
            }
            listener.onPrepared();
        }

        @Override
        public void onStopped(final MediaEncoder encoder) {
            Log.v("Video_RecordHelper", "onStopped:encoder=" + encoder);
            stopLatch.countDown();
            Log.e("Video_RecordHelper","onStopped  mCountDownLatch"+ stopLatch.getCount());
            if (encoder instanceof MediaVideoEncoder) {
                // The release is queued onto the GL thread, where the encoder's EGL context was
                // attached.
                glSurfaceView.queueEvent(((MediaVideoEncoder) encoder)::release);
            }
            // Reaches zero only on the second stop, so the listener receives the file once, after
            // both encoders finish, and a new recording may then start.
            if(stopLatch.getCount() == 0) {
                stopLatch = null;
                Log.v("Video_RecordHelper", "onStopped  mOutputFile:" + outputFile.getAbsolutePath());
                listener.onRecordingFinished(outputFile);
                recording = false;
            }
        }
    };
}
