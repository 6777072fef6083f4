/*
 * Shows a non-cancelable dialog from a TextPairBinding layout on a transparent window. It attaches
 * a ConfirmDialogClickListener to each text view, passing index 0 for text1 and index 1 for text2.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.TextPairBinding

class ConfirmDialogFragment : DialogFragment() {

    var binding: TextPairBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding created here is kept until onDestroy clears it, so the listener setup after
        // this only runs while it is non-null.
        binding = TextPairBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dialog is null when the fragment is not shown as a dialog, and the safe calls then skip
        // the background change.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding?.apply {
            binding?.text1?.setOnClickListener(ConfirmDialogClickListener(this@ConfirmDialogFragment, 0))
            binding?.text2?.setOnClickListener(ConfirmDialogClickListener(this@ConfirmDialogFragment, 1))
        }

        // With isCancelable false, back presses and outside taps do not dismiss the dialog.
        isCancelable = false
    }
}
