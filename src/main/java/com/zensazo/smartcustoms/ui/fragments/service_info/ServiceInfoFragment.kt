/*
 * Shows one service-info entry built entirely from nav args: the toolbar subtitle, the title and
 * the body text. A PDF button is made visible and opens the PDF viewer only when pdfUrl is
 * non-null. When videoID is null, the YouTube player is hidden and the PDF card's top margin is
 * zeroed so the card moves up into the player's place. Otherwise the player is attached to the
 * view lifecycle and given a ServiceInfoYouTubeListener.
 */
package com.zensazo.smartcustoms.ui.fragments.service_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import app.binding.FragmentServiceInfoBinding
import app.serviceinfo.ServiceInfoFragmentArgs
import app.serviceinfo.ServiceInfoYouTubeListener
import app.serviceinfo.ServiceInfoToPdfViewerAction
import app.util.AppUtils

class ServiceInfoFragment : Fragment() {

    private val argsDelegate = navArgs<ServiceInfoFragmentArgs>()

    fun getArgs() = argsDelegate.value

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentServiceInfoBinding? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentServiceInfoBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity?)?.setToolBarSubtitle(getArgs().infoTitle)

        binding?.apply {
            val docView = btnPdf
            twTitle.text = getArgs().infoTitle
            twDescription.text = getArgs().infoBody

            // With no pdfUrl, the button keeps whatever visibility the layout gives it and gets no
            // click handler.
            getArgs().pdfUrl?.let { pdfUrl ->
                docView.visibility = View.VISIBLE
                docView.setOnClickListener {
                    // The null third argument is passed straight to AppUtils.navigateSafely along
                    // with the viewer action.
                    AppUtils.navigateSafely(this@ServiceInfoFragment, ServiceInfoToPdfViewerAction(pdfUrl), null)

                }
            }
        }

        binding?.apply {
            val docView = cardPdf

            youtubePlayer.apply {
                if (getArgs().videoID == null) {
                    visibility = View.GONE
                    // The params are changed and then set back on the card, so that the view
                    // applies the new margin.
                    val layoutParams = docView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = 0
                    docView.layoutParams = layoutParams
                } else {
                    // Adding the player as a lifecycle observer lets it react to the view's
                    // lifecycle events, including destruction.
                    viewLifecycleOwner.lifecycle.addObserver(youtubePlayer)

                    val listener = ServiceInfoYouTubeListener(this@ServiceInfoFragment)
                    youtubePlayer.addYouTubePlayerListener(listener)
                }
            }
        }

        applyScrollListener()
    }

    private fun applyScrollListener() {
        binding?.apply {
            val rootView = scrollView
            rootView?.setOnScrollChangeListener { _, _, _, _, _ ->
            }
        }
    }

}
