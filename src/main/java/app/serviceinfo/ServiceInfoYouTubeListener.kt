/*
 * Bridges YouTube player callbacks to the service info fragment. Only the ready event acts: it
 * reads the fragment's navigation arguments and loads the given video. Every other callback is
 * left empty.
 */
package app.serviceinfo

import com.zensazo.smartcustoms.ui.fragments.service_info.ServiceInfoFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

class ServiceInfoYouTubeListener(private val fragment: ServiceInfoFragment): YouTubePlayerListener {
    override fun onApiChange(youTubePlayer: YouTubePlayer) {

    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {

    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {

    }

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {

    }

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {

    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        val args: ServiceInfoFragmentArgs =
            fragment.getArgs()
        // videoID is nullable in the arguments, and the !! throws a NullPointerException here when
        // it is null.
        val youTubeId: String = args.videoID!!

        // The start offset is in seconds, so playback begins at the very beginning of the video.
        val second = 0.0f

        // loadVideo is called only after the player reports ready, so the video is requested once
        // the player can accept it.
        youTubePlayer.loadVideo(youTubeId, second)
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {

    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {

    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {

    }
}
