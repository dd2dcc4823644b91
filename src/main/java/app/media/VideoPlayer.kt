package app.media

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/**
 * Plays one video from a URL in an ExoPlayer; the screen puts the player in its PlayerView.
 */
class VideoPlayer {

    private var player: ExoPlayer? = null

    fun initPlayer(context: Context): ExoPlayer {
        val exoPlayer = ExoPlayer.Builder(context).build()
        player = exoPlayer
        return exoPlayer
    }

    /**
     * Starts playing url as soon as it is buffered; does nothing before initPlayer or after release.
     */
    fun play(url: String) {
        player?.let {
            it.setMediaItem(MediaItem.fromUri(url))
            it.prepare()
            it.playWhenReady = true
        }
    }

    fun isReleased(): Boolean = player == null

    fun release() {
        player?.release()
        player = null
    }
}
