// Stand-in for FaceUnity's recorder encoders (media.*, a renderer's OpenGL/MediaCodec encoding; not rebuilt):
// an encoder joins its muxer when made, reports onPrepared when the muxer prepares and onStopped when it stops.
package media;

public abstract class MediaEncoder {
    public interface MediaEncoderListener {
        void onPrepared(MediaEncoder encoder);

        void onStopped(MediaEncoder encoder);
    }

    protected final MediaMuxerWrapper muxer;
    protected final MediaEncoderListener listener;

    protected MediaEncoder(MediaMuxerWrapper muxer, MediaEncoderListener listener) {
        this.muxer = muxer;
        this.listener = listener;
        muxer.add(this);
    }
}
