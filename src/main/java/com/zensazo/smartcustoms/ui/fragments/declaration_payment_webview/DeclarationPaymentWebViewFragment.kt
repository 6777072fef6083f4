/*
 * Shows a payment page in a WebView and closes the screen once the view model reports a payment
 * status result. onViewCreated copies the transaction number from the navigation arguments into
 * PaymentViewModel, turns on JavaScript and DOM storage, and loads the URL from the arguments.
 * Each finished page load hands its URL to checkPaymentStatus. When checkPaymentStatusEvent emits,
 * the observer pops the back stack. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.zensazo.smartcustoms.ui.fragments.declaration_payment_webview

import app.binding.WebFrameBinding
import app.customs.PaymentViewModel
import base.BaseFragment
import app.customs.MainViewModel2
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import payment.webview.DeclarationPaymentWebViewFragmentArgs

class DeclarationPaymentWebViewFragment :
    BaseFragment() {

    val args by navArgs<DeclarationPaymentWebViewFragmentArgs>()

    val viewModel by viewModels<PaymentViewModel>()

    private var _binding: WebFrameBinding? = null
    /**
     * Null once onDestroyView has run, so the binding?.apply block in onViewCreated does nothing
     * without a view.
     */
    private val binding get() = _binding


    override fun observeBaseViewModel(baseViewModel: MainViewModel2) {
        super.observeBaseViewModel(baseViewModel)

        // Any emitted value pops the screen; the event's content is not inspected.
        viewModel.checkPaymentStatusEvent.observe(viewLifecycleOwner, {
            findNavController().popBackStack()
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WebFrameBinding.inflate(inflater, container)

        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Called after super.onViewCreated so that viewLifecycleOwner exists for the observer it
        // registers.
        observeBaseViewModel(viewModel)
        // Set before loadUrl, so the number is already in the view model when the first
        // onPageFinished reaches checkPaymentStatus.
        viewModel.transactionNumber = args.transactionNo

        binding?.apply {
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs for every finished load, including each redirect step, and url may be
                    // null.
                    viewModel.checkPaymentStatus(url)
                }
            }
            webView.loadUrl(args.url)
        }
    }

}
