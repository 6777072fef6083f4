/*
 * Shows a rating dialog with a star bar, a comment field and an e-mail field, and turns a valid
 * send click into a FeedbackBodyData handed to onRateClick. onCreateView inflates the layout,
 * checks the required child views and stores a RatingBinding. onViewCreated then makes the window
 * background transparent and attaches the two click listeners through that binding. onDestroyView
 * drops the binding, and onDestroy puts both public callback fields back to their defaults.
 */
package app.dialog2

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.adapter.ClickHandler
import app.binding.RatingBinding
import app.util.getTextValue
import app.util.isValidEmail
import com.zensazo.smartcustoms.data.smart_bot.FeedbackBodyData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import app.util.ViewFinder as ViewLookup
import com.zensazo.smartcustoms.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

class RatingDialogFragment : DialogFragment() {

    /**
     * Set only when onCreateView finds every required view and cleared in onDestroyView, so it is
     * non-null just while the view exists.
     */
    var binding: RatingBinding? = null

    /**
     * Receives the FeedbackBodyData built in onRateClicked; the default casts its argument, so a
     * value of any other type throws ClassCastException.
     */
    var onRateClick: (Any?) -> Any? = { it as FeedbackBodyData; Unit }

    var onDismissClick: () -> Any = { Unit }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if it is called before the dialog is created, so it
        // runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.RatingDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.rating_dialog, container, false)
        // Id of the first required child view that could not be found
        val missingId: Int
        // Each lookup runs only if the one before it succeeded, and the first missing id is the
        // one kept: if rate_button and rating_bar are both absent, the error names rate_button.
        val dismissView = ViewLookup.findChildViewById(R.id.currency_next_button, inflate) as TextView?
        if (dismissView != null) {
            val rateButton = ViewLookup.findChildViewById(R.id.rate_button, inflate) as MaterialButton?
            if (rateButton != null) {
                val ratingBar = ViewLookup.findChildViewById(R.id.rating_bar, inflate) as RatingBar?
                if (ratingBar != null) {
                    val textInputLayout = ViewLookup.findChildViewById(R.id.comment_edt, inflate) as TextInputLayout?
                    if (textInputLayout != null) {
                        val textInputLayout2 = ViewLookup.findChildViewById(R.id.mail_edt_txt, inflate) as TextInputLayout?
                        if (textInputLayout2 != null) {
                            val text = ViewLookup.findChildViewById(R.id.currency_hint, inflate) as TextView?
                            if (text != null) {
                                // The binding is built and stored only after every lookup has
                                // succeeded.
                                val ratingBinding = RatingBinding(inflate as ConstraintLayout, dismissView, rateButton, ratingBar, textInputLayout, textInputLayout2)
                                this.binding = ratingBinding
                                return ratingBinding.root
                            } else {
                                missingId = R.id.currency_hint
                            }
                        } else {
                            missingId = R.id.mail_edt_txt
                        }
                    } else {
                        missingId = R.id.comment_edt
                    }
                } else {
                    missingId = R.id.rating_bar
                }
            } else {
                missingId = R.id.rate_button
            }
        } else {
            missingId = R.id.currency_next_button
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        val resourceName: String = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting both callbacks to their defaults drops whatever lambdas were assigned, so the
        // fragment no longer holds them.
        this.onRateClick = { it as FeedbackBodyData; Unit }
        this.onDismissClick = { Unit }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            val window: Window? = dialog.getWindow()
            if (window != null) {
                // Color 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(ColorDrawable(0))
            }
        }
        val currentBinding: RatingBinding? = this.binding
        if (currentBinding != null) {
            currentBinding.neverShowView.setOnClickListener(ClickHandler(20, this))
            // The listener captures this binding, but onRateClicked reads the e-mail through the
            // field, which is null after onDestroyView, so a click arriving then counts as an
            // invalid e-mail.
            currentBinding.referenceDocsView.setOnClickListener { onRateClicked(currentBinding) }
        }
    }

    /** The send button: a valid e-mail is required; the stars become a rating of 1 to 3. */
    private fun onRateClicked(dialogBinding: RatingBinding) {
        // formEnabled is true only when the binding and its e-mail text are present and
        // isValidEmail accepts the text; null or false both lead to the error dialog.
        val formEnabled = binding?.mailEdtTxt?.getTextValue()?.let { isValidEmail(it) }
        if (formEnabled == true) {
            val comment = dialogBinding.commentEdt.getTextValue()
            // Exact float matches: 0 to 2 stars give 1, 3 or 4 give 2, and anything else gives 3.
            val convertedRating = when (dialogBinding.ratingBar.rating) {
                0f, 1f, 2f -> 1
                3f, 4f -> 2
                else -> 3
            }
            // A null or blank comment is sent as "-". For example, 4 stars with an empty comment
            // sends rating 2 and comment "-".
            onRateClick.invoke(
                FeedbackBodyData(
                    1,
                    51,
                    convertedRating,
                    if (comment.isNullOrBlank()) "-" else comment,
                    dialogBinding.mailEdtTxt.getTextValue() ?: "-"
                )
            )
        } else {
            (activity as? MainActivity)?.showDialog(Pair("DIALOG_ERROR", getString(R.string.tools_rating_mail_invalid)))
        }
    }
}
