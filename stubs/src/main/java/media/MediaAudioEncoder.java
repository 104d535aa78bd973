// Stand-in for FaceUnity's audio encoder (the microphone and MediaCodec; not rebuilt): joins the muxer only.
package media;

public class MediaAudioEncoder extends MediaEncoder {
    public MediaAudioEncoder(MediaMuxerWrapper muxer, MediaEncoderListener listener) {
        super(muxer, listener);
    }
}
