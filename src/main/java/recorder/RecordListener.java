/*
 * Callbacks reporting recording readiness, elapsed milliseconds and the finished video file.
 */
package recorder;

import java.io.File;

public interface RecordListener {
    void onRecordingFinished(File videoFile);
    void onProgress(Long millsPassed);
    void onPrepared();
}
