/*
 * Shows one candidate's name, details and video, and lets the user nominate that candidate in a
 * voting. The candidate and the voting id come from the intent. A tap on tvNominate sends both to
 * CandidateViewModel, and a successful nominateResult closes the screen. videoPlayer is created in
 * onCreate, released in onPause or onStop depending on the Android version, and built again in
 * onResume when it reports being released.
 */
package com.we.teamcare.view.votingcandidate

import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.media.VideoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import entity.Candidate
import app.binding.ActivityCandidateBinding
import javax.inject.Inject
import app.viewmodel.State

class CandidateActivity : BaseActivity<ActivityCandidateBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var candidateViewModel: CandidateViewModel

    lateinit var candidate: Candidate
    private val videoPlayer = VideoPlayer()

    override fun createBinding(): ActivityCandidateBinding {
        return ActivityCandidateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding as ActivityCandidateBinding).root)
        candidateViewModel = ViewModelProvider(this, viewModelFactory).get(CandidateViewModel::class.java)
        // The "Candidate" extra is required; without it the !! throws and the screen fails to
        // open.
        candidate = intent.getParcelableExtra<Candidate>("Candidate")!!
        // votingId is null only when the intent has no extras, and the nominate tap's !! then
        // throws. If extras exist but lack "votingId", getInt returns 0.
        val votingId = intent.extras?.getInt("votingId")
        val videoUrl = candidate.videoUrl
        (binding as ActivityCandidateBinding).tvCandidateTitle.text = candidate.name
        (binding as ActivityCandidateBinding).tvCandidateDetails.text = candidate.details

        val playerView: PlayerView = findViewById(R.id.ep_video_view)
        playerView.player = videoPlayer.initPlayer(this)
        // With no video URL the player is still created, but its view is hidden.
        if (videoUrl != null)
            videoPlayer.play(videoUrl)
        else
            (binding as ActivityCandidateBinding).epVideoView.isVisible = false

        (binding as ActivityCandidateBinding).tvNominate.setOnClickListener {
            // For a candidate without an id, the tap does nothing.
            candidate.id?.let { candidateId ->
                candidateViewModel.nominateVote(votingId!!, candidateId)
            }
        }

        (binding as ActivityCandidateBinding).tvCancel.setOnClickListener {
            finish()
        }

        // Only a success closes the screen; other states leave it open.
        candidateViewModel.nominateResult.observe(this) { state ->
            if (state is State.Success<*>) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The player released in onPause or onStop is made again when the screen comes back.
        if (videoPlayer.isReleased()) {
            binding.epVideoView.player = videoPlayer.initPlayer(this)
            candidate.videoUrl?.let { videoPlayer.play(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        // Before Android N the player is freed on pause. From N on, an activity can stay visible
        // while paused in multi-window mode, so release waits for onStop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            videoPlayer.release()
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            videoPlayer.release()
    }
}
