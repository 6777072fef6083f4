package app.serviceinfo

import com.zensazo.smartcustoms.ui.fragments.service_info.ServiceInfoFragment
import sb.e_2
import sb.g_2

class ServiceInfoYouTubeListener(private val fragment: ServiceInfoFragment): pb.b_2 {
    override fun j(youTubePlayer: ob.b_2) {

    }

    override fun a(youTubePlayer: ob.b_2, second: Float) {

    }

    override fun c(youTubePlayer: ob.b_2, error: Int) {

    }

    override fun d(youTubePlayer: ob.b_2, playbackQuality: Int) {

    }

    override fun e(youTubePlayer: ob.b_2, playbackRate: ob.a_2) {

    }

    /**
     * Fails with NullPointerException when the fragment args carry no video id, since videoID is
     * nullable in ServiceInfoFragmentArgs.
     */
    override fun f(youTubePlayer: ob.b_2) {
        val args: ServiceInfoFragmentArgs =
            ServiceInfoFragment.getArgs(fragment)
        val youTubeId: String = args.videoID!!

        // Throws ClassCastException if the player passed in is not a g_2.
        val youtubePlayerView = youTubePlayer as g_2
        val second = 0.0f

        youtubePlayerView.x.post(e_2(youtubePlayerView, youTubeId, second, 0))
    }

    override fun h(youTubePlayer: ob.b_2, state: Int) {

    }

    override fun g(youTubePlayer: ob.b_2, duration: Float) {

    }

    override fun b(youTubePlayer: ob.b_2, videoId: String) {

    }

    override fun i(youTubePlayer: ob.b_2, loadedFraction: Float) {

    }
}
