/*
 * Callbacks for playback reset, play-state changes and progress updates.
 */
package app.gift.view

interface PlaybackListener {
    fun onReset()
    fun onStateChanged(playing: Boolean, primary: Int)
    fun onProgress(progress: Int, fromUser: Boolean)
}
