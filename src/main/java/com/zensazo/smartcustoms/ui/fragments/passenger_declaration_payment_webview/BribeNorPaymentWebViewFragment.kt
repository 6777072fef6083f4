/*
 * Opens the payment URL from the navigation arguments in a WebView with JavaScript and DOM storage
 * enabled. Page handling goes to a PaymentWebViewClient built with this fragment and 1. Each
 * checkPaymentStatusEvent from the view model shows its status as a toast and leaves this screen
 * by popping the back stack.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_declaration_payment_webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import app.binding.WebFrameBinding
import app.customs.MainViewModel2
import app.customs.PaymentViewModel
import app.equeue.payment.PaymentWebViewClient
import app.payment.BribeNorPaymentWebViewFragmentArgs

class BribeNorPaymentWebViewFragment :
    BaseFragment() {

    private var _binding: WebFrameBinding? = null
    private val binding get() = _binding!!

    val viewModel: PaymentViewModel by viewModels()

    val args: BribeNorPaymentWebViewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WebFrameBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeBaseViewModel(viewModel)

        _binding?.run {
            webView.run {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // The client is set before loadUrl, so the first page load already goes through
                // it.
                webViewClient = PaymentWebViewClient(this@BribeNorPaymentWebViewFragment, 1)
                loadUrl(args.url)
            }
        }
    }

    override fun observeBaseViewModel(baseViewModel: MainViewModel2) {
        super.observeBaseViewModel(baseViewModel)
        // The observer is tied to viewLifecycleOwner, so it stops once the view is destroyed.
        viewModel.checkPaymentStatusEvent.observe(viewLifecycleOwner) { status ->
            context?.run {
                // The toast is skipped when no context is attached, but the back-stack pop below
                // still runs.
                Toast.makeText(
                    this,
                    status,
                    Toast.LENGTH_SHORT
                ).show()
            }
            findNavController().popBackStack()
        }
    }
}
