// Replacement for RxFFmpeg (io.microshow.rxffmpeg): receives the progress and the end of a command.
package io.microshow.rxffmpeg;

public abstract class RxFFmpegSubscriber {
    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);
}
