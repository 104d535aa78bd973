// Stand-in for RongCloud IMKit's io.rong.imkit.manager.AudioPlayManager: plays one audio URI at a time with
// android.media.MediaPlayer; starting another, or stopPlay, stops the current one (its listener gets onStop).
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Keeps one MediaPlayer at a time: startPlay stops the current one first, and finish, reached by
 * stopPlay or completion, clears the fields before releasing and notifying.
 */
public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();

    private MediaPlayer player;
    private Uri playing;
    private IAudioPlayListener listener;

    public static AudioPlayManager getInstance() { return INSTANCE; }

    public synchronized void startPlay(Context context, Uri uri, IAudioPlayListener playListener) {
        stopPlay();
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(context, uri);
            mp.setOnCompletionListener(done -> finish(done, false));
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            mp.release();
            return;
        }
        player = mp;
        playing = uri;
        listener = playListener;
        if (listener != null) listener.onStart(uri);
    }

    public synchronized void stopPlay() {
        if (player != null) finish(player, true);
    }

    public synchronized boolean isPlaying() { return player != null; }

    private synchronized void finish(MediaPlayer mp, boolean stopped) {
        if (mp != player) return;
        IAudioPlayListener l = listener;
        Uri uri = playing;
        player = null;
        playing = null;
        listener = null;
        if (stopped) mp.stop();
        mp.release();
        if (l != null) {
            if (stopped) l.onStop(uri);
            else l.onComplete(uri);
        }
    }
}
