/*
 * Ties the activity's audio play view to playback. The view is shown when a sound starts and
 * hidden when playback stops or completes. A null view is skipped, and the uri is never used.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.net.Uri
import android.view.View

import io.rong.imkit.manager.IAudioPlayListener

class AudioPlayViewListener(
    private val activity: SingleCallActivity
) : IAudioPlayListener {
    override fun onStart(uri: Uri?) {
        activity.getAudioPlayView()?.visibility = View.VISIBLE
    }

    override fun onStop(uri: Uri?) {
        activity.getAudioPlayView()?.visibility = View.GONE
    }

    override fun onComplete(uri: Uri?) {
        activity.getAudioPlayView()?.visibility = View.GONE
    }
}
