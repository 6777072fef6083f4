/*
 * Shows a payment page in a WebView and leaves it once a payment status arrives. onViewCreated
 * calls initBaseViewModel, which collects checkPaymentStatusEvent from the graph-scoped
 * FenreTraViewModel. It then loads the URL from the navigation arguments with JavaScript and DOM
 * storage on, and with a PaymentWebViewClient built from this fragment. Each status ends in a
 * dialog and a pop back to fenreTraFragment.
 */
package com.zensazo.smartcustoms.ui.fragments.customs_payment_web_view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.R
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import app.binding.WebFrameBinding
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseActivity
import payment.webview.DeclarationPaymentWebViewFragmentArgs
import app.customs.FenreTraViewModel
import app.customs.MainViewModel2
import app.equeue.payment.PaymentWebViewClient

class FenreTraWebViewFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    private var binding: WebFrameBinding? = null

    val viewModel: FenreTraViewModel by navGraphViewModels(R.id.customs_payment_graph)
    val args: DeclarationPaymentWebViewFragmentArgs by navArgs()

    override fun initBaseViewModel(baseViewModel: MainViewModel2) {
        super.initBaseViewModel(baseViewModel)
        // Collection ends when the fragment is destroyed. Only a status of exactly "paid" gives
        // DIALOG_SUCCESS; other values or a null status give DIALOG_ERROR.
        lifecycleScope.launch {
            // The bank's result page asked for the status (PaymentWebViewClient 2): its message is
            // shown, and the debts list is shown again.
            viewModel.checkPaymentStatusEvent.collect { status ->
                (activity as? BaseActivity)?.showCustomDialog(
                    Pair(if (status?.status == "paid") "DIALOG_SUCCESS" else "DIALOG_ERROR", status?.message.orEmpty())
                )
                // Inclusive false keeps fenreTraFragment and removes this page above it.
                findNavController().popBackStack(R.id.fenreTraFragment, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebFrameBinding.inflate(inflater, container, false)
        // Assigned just above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseViewModel(viewModel)

        binding?.webView?.run {
            settings.apply {
                @SuppressLint("SetJavaScriptEnabled")
                javaScriptEnabled = true

                domStorageEnabled = true
            }

            webViewClient = PaymentWebViewClient(this@FenreTraWebViewFragment, 2)

            loadUrl(args.url)
        }
    }
}
