/*
 * Shows a message dialog whose header, message, button labels, dismiss behaviour and cancel
 * behaviour all come from the fragment's arguments. onCreateView inflates the layout and builds
 * the binding. onStart then reads the arguments into the views and attaches a DialogClickListener
 * to each button. Those listeners call the onPrimaryClick and onSecondaryClick properties that the
 * caller assigns. The callbacks are cleared on dismissal and the binding on destroy.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.adapter.ClickHandler
import app.binding.MessageDialogBinding
import androidx.core.content.ContextCompat
import app.util.ViewFinder
import com.zensazo.smartcustoms.R

public class MessageDialogFragment() : DialogFragment() {
    /**
     * Null before onCreateView and after onDestroy, so each use goes through a null check.
     */
    private var binding: MessageDialogBinding? = null
    /**
     * DialogClickListener reads these at click time, so they can be assigned any time before a
     * click.
     */
    var onPrimaryClick: (() -> Unit)? = null
    var onSecondaryClick: (() -> Unit)? = null

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.message_dialog, container, false)
        var missingId: String
        // id always holds the ID being looked up, so after a failed lookup it names the first
        // missing view.
        var id = R.id.message
        val message = ViewFinder.findChildViewById<View>(id, view) as TextView?
        if (message != null) {
            id = R.id.primary_button
            val primaryButton = ViewFinder.findChildViewById<View>(id, view) as TextView?
            if (primaryButton != null) {
                id = R.id.secondary_button
                val secondaryButton = ViewFinder.findChildViewById<View>(id, view) as TextView?
                if (secondaryButton != null) {
                    id = R.id.header
                    val header = ViewFinder.findChildViewById<View>(id, view) as TextView?
                    if (header != null) {
                        id = R.id.view
                        // This view is only checked for presence and is not kept in the binding.
                        val view_ = ViewFinder.findChildViewById<View>(id, view)
                        if (view_ != null) {
                            // The layout root must be a ConstraintLayout, otherwise this cast
                            // throws.
                            this.binding = MessageDialogBinding(view as ConstraintLayout, message, primaryButton, secondaryButton, header)
                            return binding!!.root
                        }
                    }
                }
            }
        }
        // Example: if header is missing, id is still R.id.header here and the exception message
        // names that resource.
        missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Later binding?. calls see null and skip view work.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A caller showing the same instance again must assign both callbacks again.
        onPrimaryClick = null
        onSecondaryClick = null
    }

    override fun onStart() {
        super.onStart()
        // Without a context, none of the arguments are applied to the views.
        val context = context
        if (context != null) {
            val binding = binding
            var dismissOnClick: Boolean? = null
            binding?.let {
                val header = it.header
                // A missing or unrecognised DIALOG_TYPE leaves the header as the layout defines
                // it.
                val dialogType = arguments?.getString("DIALOG_TYPE")
                if (dialogType != null) {
                    when (dialogType) {
                        "DIALOG_INFO" -> {
                            header.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary))
                            header.text = getString(R.string.information)
                        }
                        "DIALOG_WARNING" -> {
                            header.setTextColor(ContextCompat.getColor(context, R.color.colorWarning))
                            header.text = getString(R.string.warning)
                        }
                        "DIALOG_ERROR" -> {
                            header.setTextColor(ContextCompat.getColor(context, R.color.colorError))
                            header.text = getString(R.string.error)
                        }
                        "DIALOG_SUCCESS" -> {
                            header.setTextColor(ContextCompat.getColor(context, R.color.colorSuccess))
                            header.text = getString(R.string.success)
                        }
                        "DIALOG_NO_HEADER" -> {
                            // isVisible = false makes the header GONE, so it takes no space and
                            // shows no text.
                            header.apply { isVisible = false; setText(null) }
                        }
                        "DIALOG_INFO_CUSTOM" -> {
                            header.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary))
                            // A custom type without DIALOG_CUSTOM_TITLE throws
                            // IllegalArgumentException from onStart.
                            header.text = arguments?.getString("DIALOG_CUSTOM_TITLE")
                                ?: throw IllegalArgumentException("Dialog custom title cannot be null if type is $dialogType")
                        }
                    }
                }
            }

            this.binding?.apply {
                val message = message
                val primaryButton = primaryButton
                val secondaryButton = secondaryButton

                // A missing label argument leaves that button with null text.
                primaryButton.text = arguments?.getString("DIALOG_PRIMARY_BUTTON_TEXT")
                secondaryButton.text = arguments?.getString("DIALOG_SECONDARY_BUTTON_TEXT")

                message.text = arguments?.getString("DIALOG_MESSAGE").orEmpty()
                // LinkMovementMethod makes links inside the message text respond to clicks.
                message.movementMethod = LinkMovementMethod.getInstance()

                // The secondary button shows only when its label argument exists, and the primary
                // button's visibility is not changed here.
                secondaryButton.isVisible =
                    arguments?.getString("DIALOG_SECONDARY_BUTTON_TEXT") != null
                // The key defaults to true, but with no arguments at all dismissOnClick stays null
                // and neither button dismisses.
                dismissOnClick = arguments?.getBoolean("DIALOG_DISMISS_ON_CLICK", true)

                // 0 and 1 select the primary and the secondary branch in DialogClickListener.
                primaryButton.setOnClickListener(DialogClickListener(this@MessageDialogFragment, dismissOnClick, 0))
                secondaryButton.setOnClickListener(DialogClickListener(this@MessageDialogFragment, dismissOnClick, 1))
            }
            // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
            // when arguments is null.
            val dialogIsCancellable = arguments?.getBoolean("DIALOG_IS_CANCELLABLE") ?: true
            isCancelable = dialogIsCancellable
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT));
        binding?.apply {
            val primaryButton = primaryButton
            primaryButton.setOnClickListener(ClickHandler(18, this@MessageDialogFragment))
        }
    }
}
