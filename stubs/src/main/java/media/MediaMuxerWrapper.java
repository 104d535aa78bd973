// Stand-in for FaceUnity's recorder muxer (a renderer's MediaMuxer; not rebuilt): prepares and stops the
// encoders that joined it, and at the stop writes the output file with the number of video frames drawn.
package media;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaMuxerWrapper {
    private final String path;
    private final List<MediaEncoder> encoders = new ArrayList<>();
    private boolean started;

    public MediaMuxerWrapper(String path) throws IOException {
        this.path = path;
    }

    void add(MediaEncoder encoder) {
        encoders.add(encoder);
    }

    public void prepare() throws IOException {
        for (MediaEncoder e : encoders) e.listener.onPrepared(e);
    }

    public void startRecording() {
        started = true;
    }

    public void stopRecording() {
        if (!started) return;
        started = false;
        int frames = 0;
        for (MediaEncoder e : encoders) if (e instanceof MediaVideoEncoder) frames += ((MediaVideoEncoder) e).frames;
        try (FileWriter out = new FileWriter(path)) {
            out.write("frames=" + frames + "\n");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (MediaEncoder e : new ArrayList<>(encoders)) e.listener.onStopped(e);
    }
}
