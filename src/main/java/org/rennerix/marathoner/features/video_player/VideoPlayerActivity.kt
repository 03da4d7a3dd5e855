/*
 * launch passes the url as an intent extra. onCreate restores the last position from saved state,
 * and onStart builds a fresh player and seeks to that position. onStop records the position before
 * releasing the player. playbackPosition is the one value carried from each player instance to the
 * next.
 */
package org.rennerix.marathoner.features.video_player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import org.rennerix.marathoner.databinding.ActivityVideoPlayerBinding

/**
 * Plays one video by its url (a remote address or a local path) in a media3 player; the player
 * lives from onStart to onStop and resumes where it stood.
 */
class VideoPlayerActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_VIDEO_URL = "video_url"
        private const val STATE_PLAYBACK_POSITION = "playback_position"

        fun launch(context: Context, videoUrl: String) {
            context.startActivity(
                Intent(context, VideoPlayerActivity::class.java).putExtra(EXTRA_VIDEO_URL, videoUrl)
            )
        }
    }

    private lateinit var binding: ActivityVideoPlayerBinding

    private var player: ExoPlayer? = null
    private var playbackPosition = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved bundle, as on a first launch, playback starts at 0 ms.
        playbackPosition = savedInstanceState?.getLong(STATE_PLAYBACK_POSITION) ?: 0L
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        player = ExoPlayer.Builder(this).build().also {
            binding.playerView.player = it
            it.setMediaItem(MediaItem.fromUri(intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty()))
            // The seek is set before prepare, so playback begins at the restored position.
            it.seekTo(playbackPosition)
            it.playWhenReady = true
            it.prepare()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the live position while a player exists. After onStop, it uses the value recorded
        // there.
        outState.putLong(STATE_PLAYBACK_POSITION, player?.currentPosition ?: playbackPosition)
    }

    override fun onStop() {
        super.onStop()
        player?.let {
            // The position is recorded before release, so the next onStart resumes from this
            // point.
            playbackPosition = it.currentPosition
            it.release()
        }
        // Unhooks the view from the released player.
        binding.playerView.player = null
        player = null
    }
}
