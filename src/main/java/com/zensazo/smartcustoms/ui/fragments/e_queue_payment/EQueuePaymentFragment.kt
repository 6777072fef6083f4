/*
 * Shows a payment page inside a web view. The page URL comes from the navigation arguments. The
 * page loads with JavaScript and DOM storage turned on, and a PaymentWebViewClient built around
 * this fragment handles it.
 */
package com.zensazo.smartcustoms.ui.fragments.e_queue_payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import app.binding.WebViewBinding
import payment.CalculationInput
import app.equeue.payment.PaymentWebViewClient

class EQueuePaymentFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var binding: WebViewBinding? = null

    private val argsDelegate = navArgs<CalculationInput>()
    private val args by argsDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = WebViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a MainActivity host has its navigation icon cleared; any other host is left
        // unchanged.
        if (activity is MainActivity) {
            (activity as MainActivity).setNavigationIconDrawable(null)
        }

        binding?.let { binding ->
            with(binding.webView) {
                with(settings) {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }
                // The client and settings are applied before loadUrl, so the first load already
                // uses them.
                webViewClient = PaymentWebViewClient(this@EQueuePaymentFragment, 0)
                loadUrl(args.url)
            }
        }
    }

}
