/*
 * Shows a single topic from the intent extra: its title in the action bar, its description and,
 * when it names a video, an ExoPlayer bound to the player view. Only one player is ever created.
 * It is paused in onPause, then detached and released in onDestroy.
 */
package com.we.teamcare.view.infodetails

import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.VideoPlayerDataBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import medicalinfo.MedicalInformationTopicDto

/**
 * One medical information topic: its text and, when it has one, its video.
 * Expects the topic as a Parcelable under EXTRA_INFO.
 */
class InfoDetailsActivity : BaseActivity<VideoPlayerDataBinding>() {

    companion object {
        const val EXTRA_INFO = "info"
    }

    private var player: ExoPlayer? = null

    override fun createBinding(): VideoPlayerDataBinding =
        VideoPlayerDataBinding(null, layoutInflater.inflate(R.layout.activity_info_details, null, false))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The !! makes the screen throw at once if it is started without the extra.
        val topic = intent.getParcelableExtra<MedicalInformationTopicDto>(EXTRA_INFO)!!
        updateActionBar(topic.title)
        binding.detailsText.text = topic.description

        val videoName = topic.videoName
        // With no video the player view is hidden and player stays null, so the ?. calls in
        // onPause and onDestroy do nothing.
        if (videoName.isNullOrEmpty()) {
            binding.playerView.visibility = View.GONE
        } else {
            val exoPlayer = ExoPlayer.Builder(this).build()
            binding.playerView.player = exoPlayer
            // videoName is parsed as a URI exactly as given.
            exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(videoName)))
            // The media is prepared here but playback is not started.
            exoPlayer.prepare()
            player = exoPlayer
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        // The view is detached before the player is released, so it never holds a released player.
        // Setting player to null afterwards prevents a second release.
        binding.playerView.player = null
        player?.release()
        player = null
        super.onDestroy()
    }
}
