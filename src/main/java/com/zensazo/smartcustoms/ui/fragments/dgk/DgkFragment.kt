/*
 * Shows a two-card screen: the first card opens the Intercom messenger and the second navigates to
 * the FAQ destination. Before either action runs, a Firebase Analytics event is logged with the
 * stored profile's full name. The view binding exists only between onCreateView and onDestroyView,
 * and the click listeners are attached in onViewCreated.
 */
package com.zensazo.smartcustoms.ui.fragments.dgk

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections

import com.zensazo.smartcustoms.R
import com.google.firebase.analytics.FirebaseAnalytics

import app.ui.common2.AppFlags

import app.binding.TwoCardBinding

import io.intercom.android.sdk.Intercom


import app.util.navigateSafely
import com.zensazo.smartcustoms.util.PreferenceUtils

class DgkFragment : Fragment() {
    private var binding: TwoCardBinding? = null

    /**
     * The instance is created on first read. If context is null at that moment, the lazy keeps
     * null, and every later read returns null, so no events are logged.
     */
    private val analyticsLazy = lazy { context?.let { FirebaseAnalytics.getInstance(it) } }
    private val analytics: FirebaseAnalytics?
        get() = analyticsLazy.value


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val twoCardBinding = TwoCardBinding.bind(inflater.inflate(R.layout.two_card, container, false))
        binding = twoCardBinding
        return twoCardBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            firstCard.setOnClickListener {
                openChat()
            }
            secondCard.setOnClickListener {
                openFaq()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the Intercom state shortly after the screen is shown.
        Handler(Looper.getMainLooper()).postDelayed({
            // The count is read and thrown away. The posted callback is never cancelled, so it
            // runs 300 ms later even if the fragment has paused since.
            Intercom.client().unreadConversationCount
        }, 300)
    }
    private fun openChat() {
        analytics?.let {
            val bundle = Bundle()
            val profileData = PreferenceUtils().profileData
            // profileData may be null, in which case the bundle gets a null full name.
            bundle.putString("userFullName", profileData?.fullName)
            it.logEvent("enteredChat", bundle)
        }
        Intercom.client().apply {
            // Both flags are set before displayMessenger is called, so they already hold these
            // values when the messenger opens.
            AppFlags.mustShowSecurityActivity = false
            AppFlags.cancelSecurityTimer = true
            this.displayMessenger()
        }
    }

    private fun openFaq() {
        analytics?.let {
            val bundle = Bundle()
            val profileData = PreferenceUtils().profileData
            bundle.putString("userFullName", profileData?.fullName)
            it.logEvent("enteredFAQ", bundle)
        }
        // A plain action with no arguments. null is passed as navigateSafely's second parameter.
        navigateSafely(ActionOnlyNavDirections(R.id.action_dgkFragment_to_faqFragment), null)
    }
}
