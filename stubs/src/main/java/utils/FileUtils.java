// Replacement for FaceUnity's file helper (imported by the app's recorder as utils.FileUtils).
package utils;

import android.content.Context;
import java.io.File;
import java.io.IOException;

public final class FileUtils {
    private FileUtils() {}

    /** A new, timestamped video file in the app's cache folder. */
    public static File createOutputFile(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), "record");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
        return new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
    }
}
