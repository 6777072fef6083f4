/*
 * Shows a full-screen dialog with an email field and a comment field, and passes their trimmed
 * texts to onSendClick when send is pressed. onCreateView inflates the layout and builds the
 * binding by hand. onViewCreated attaches the click listener through that binding. onDestroy
 * clears both the binding and the callback.
 */
package app.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.binding.SendDialogBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R

class SendDialogFragment : DialogFragment() {

    var binding: SendDialogBinding? = null

    /**
     * Defaults to a no-op, so pressing send with no callback assigned does nothing.
     */
    var onSendClick: (SendDialogInputData) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.send_dialog, container, false)

        // Each required view is looked up, and a missing one throws with its resource name, so a
        // broken layout fails when the view is created instead of later on a null.
        val sendButton = root.findViewById<MaterialButton>(R.id.sendButton)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.sendButton))
        val emailField = root.findViewById<TextInputLayout>(R.id.to)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.to))
        val commentField = root.findViewById<TextInputLayout>(R.id.comment)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.comment))

        // close and dbGroupText are only checked for presence; neither is kept in the binding.
        root.findViewById<TextView>(R.id.close)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.close))
        root.findViewById<TextView>(R.id.dbGroupText)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.dbGroupText))

        val dialogBinding = SendDialogBinding(
            root as ConstraintLayout,
            sendButton,
            emailField,
            commentField
        )

        binding = dialogBinding
        return dialogBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding and the callback releases the views and whatever the callback
        // captured once the fragment is gone.
        binding = null
        onSendClick = {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes the window background transparent, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding?.let { views ->
            views.sendButton.setOnClickListener {
                onSendClick(
                    SendDialogInputData(
                        email = views.to.editText?.text?.trim().toString(),
                        comment = views.comment.editText?.text?.trim().toString()
                    )
                )
            }
        }
    }
}
