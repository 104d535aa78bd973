// Stand-in for FaceUnity's video encoder (a renderer's GL-to-MediaCodec path; not rebuilt): takes the shared
// EGL context and counts the frames drawn into it.
package media;

import android.opengl.EGLContext;

public class MediaVideoEncoder extends MediaEncoder {
    public final int width;
    public final int height;
    int frames;
    private boolean released;

    public MediaVideoEncoder(MediaMuxerWrapper muxer, MediaEncoderListener listener, int width, int height) {
        super(muxer, listener);
        this.width = width;
        this.height = height;
    }

    public void setEglContext(EGLContext context) {
    }

    public void drawFrame(int textureId, float[] texMatrix, float[] mvpMatrix) {
        if (!released) frames++;
    }

    public void release() {
        released = true;
    }
}
