// Replacement for RxFFmpeg (io.microshow.rxffmpeg): runs an ffmpeg command line. No ffmpeg is rebuilt: the
// command's input (-i) is copied to its output (the last argument) on a worker thread, with progress, and
// the subscriber hears the result on the main thread.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Command runCommandRxJava(String[] command) {
        return new Command(command);
    }

    public static class Command {
        private final String[] args;

        Command(String[] args) {
            this.args = args;
        }

        /**
         * Nothing in this stub ever calls onCancel, and the copy cannot be stopped once its thread
         * has started.
         */
        public void subscribe(RxFFmpegSubscriber subscriber) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                int in = Arrays.asList(args).indexOf("-i");
                if (in < 0 || in + 1 >= args.length - 1) {
                    main.post(() -> subscriber.onError("no input or output in " + Arrays.toString(args)));
                    return;
                }
                File src = new File(args[in + 1]), dst = new File(args[args.length - 1]);
                long start = System.currentTimeMillis(), total = Math.max(src.length(), 1), done = 0;
                int lastPercent = -1;
                try (InputStream is = new FileInputStream(src); OutputStream os = new FileOutputStream(dst)) {
                    byte[] buf = new byte[64 * 1024];
                    for (int n; (n = is.read(buf)) > 0; ) {
                        os.write(buf, 0, n);
                        done += n;
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            long time = System.currentTimeMillis() - start;
                            main.post(() -> subscriber.onProgress(percent, time));
                        }
                    }
                } catch (Exception e) {
                    main.post(() -> subscriber.onError(String.valueOf(e.getMessage())));
                    return;
                }
                main.post(subscriber::onFinish);
            }, "RxFFmpeg").start();
        }
    }
}
