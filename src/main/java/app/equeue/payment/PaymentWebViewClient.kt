/*
 * Watches page loads in the payment web views and turns each finished URL into an app action. The
 * pageType set at construction decides which fragment class the host is cast to. Type 0 handles
 * the e-queue payment by matching keywords in the URL. Types 1, 2 and any other value wait for the
 * customs payment result page and then ask the host's view model for the status of its
 * transaction. A host of the wrong class for its pageType throws ClassCastException when a page
 * finishes.
 */
package app.equeue.payment

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import base.BaseFragment
import app.ui.base.BaseActivity
import app.util.NavigationHelper
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.fragments.customs_payment_web_view.FenreTraWebViewFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_payment_webview.DeclarationPaymentWebViewFragment
import com.zensazo.smartcustoms.ui.fragments.e_queue_payment.EQueuePaymentFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_payment_webview.BribeNorPaymentWebViewFragment
import timber.log.Timber

class PaymentWebViewClient(
    val host: BaseFragment,
    val pageType: Int
) : WebViewClient() {

    override fun onPageFinished(
        view: WebView,
        url: String
    ) {

        when (pageType) {
            0 -> {
                Timber.tag("WEB_VIEW").d("onPageFinished url: $url")
                val fragment = host as EQueuePaymentFragment
                // Branches are tried in order and matching ignores case, so a URL containing both
                // "Cancel" and "approve" counts as a cancel, and a URL that matches none does
                // nothing.
                when {

                    /* ======
                    CANCEL
                    ====== */

                    url.contains(
                        "cancel",
                        true
                    ) -> {

                        // Hides the web view, then pops back to the e-queue screen, keeping it
                        // (inclusive false) and removing everything above it.
                        fragment.binding?.webView?.visibility = View.GONE

                        NavigationHelper.findNavController(
                            fragment
                        )
                            .popBackStack(
                                R.id.eQueueFragment,
                                false
                            )
                    }


                    /* ======
                    SUCCESS
                    ====== */

                    url.contains(
                        "approve",
                        true
                    ) || url.contains(
                        "fullypaid",
                        true
                    ) -> {

                        // Only the web view is hidden here; navigation waits until the user
                        // confirms the dialog.
                        fragment.binding?.webView?.visibility = View.GONE

                        val activity =
                            fragment.activity
                                as? BaseActivity

                        // With a null context, toString turns the null into the text "null", so
                        // the dialog still receives a message.
                        val successMessage =
                            fragment.context
                                ?.getString(
                                    R.string.transaction_completed
                                )
                                .toString()

                        // Confirming pops the payment screen itself (inclusive true). If the
                        // activity is not a BaseActivity, no dialog appears and the screen stays.
                        activity?.showCustomDialog(
                            dialogData = Pair(
                                "DIALOG_SUCCESS",
                                successMessage
                            ),
                            onPrimaryClick = {

                                NavigationHelper.findNavController(
                                    fragment
                                )
                                    .popBackStack(
                                        R.id.eQueuePaymentFragment,
                                        true
                                    )
                            }
                        )
                    }


                    /* =======
                    ERROR
                    ======= */

                    url.contains(
                        "decline",
                        true
                    ) -> {

                        // On decline the web view stays visible and confirming the dialog does
                        // nothing, so the user stays on the payment page.
                        val activity =
                            fragment.activity
                                as? BaseActivity

                        activity?.showCustomDialog(
                            dialogData = Pair(
                                "DIALOG_ERROR",
                                "Decline"
                            ),
                            onPrimaryClick = {
                            }
                        )
                    }
                }
            }

            1 -> {
                val fragment =
                    host as BribeNorPaymentWebViewFragment

                // A case-insensitive substring match, so a result URL with a query string after
                // that path still matches; every other page is ignored.
                if (url.contains(
                        "https://e.customs.gov.az/for-xif/customs-payments/result",
                        true
                    )
                ) {
                    // The transaction number comes from the fragment's navigation arguments, and
                    // the view model decides what follows, so this client does no navigation for
                    // these types.
                    fragment.viewModel.getPaymentStatus(
                        fragment.args.transactionNo
                    )
                }
            }
            // Same check as type 1, for the other payment host.
            2 -> {
                val fragment =
                    host as FenreTraWebViewFragment
                if (url.contains(
                        "https://e.customs.gov.az/for-xif/customs-payments/result",
                        true
                    )
                ) {
                    fragment.viewModel.getPaymentStatus(
                        fragment.args.transactionNo
                    )
                }
            }
            else -> {
                // Every pageType other than 0, 1 and 2 ends up here.
                val fragment =
                    host as DeclarationPaymentWebViewFragment

                if (url.contains(
                        "https://e.customs.gov.az/for-xif/customs-payments/result",
                        true
                    )
                ) {
                    fragment.viewModel.getPaymentStatus(
                        fragment.args.transactionNo
                    )
                }
            }

        }
    }
}
