/*
 * Adapts one stored target to two callbacks. An ad failure runs it as a no-argument function,
 * while a job action reads it as PlaybackInfo and forwards its playback state to a player
 * listener. A target of the wrong type throws ClassCastException.
 */
package app.ui

import ad.manager.AdManager
import app.events.Jobs
import app.player.PlaybackInfo
import com.google.android.exoplayer2.Player

class ActionCallback(private val target: Any) : Jobs.Action, AdManager.AdEventListener {

    override fun onAdFailed(error: String?) {
        val run = target as () -> Unit
        run.invoke()
    }

    override fun invoke(listener: Any) {
        val playbackInfo = target as PlaybackInfo
        (listener as Player.Listener).onPlaybackStateChanged(playbackInfo.playbackState)
    }
}
