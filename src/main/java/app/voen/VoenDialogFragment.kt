package app.voen

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.binding.DialogVoenBinding

/**
 * The VOEN (business certificate) choice after an ASAN login with several certificates, or later to
 * change it. A tapped row hands its VOEN to onDismissCallback and closes the dialog (as
 * SwitchClickListener 19 does); the selected VOEN is shown in bold.
 */
class VoenDialogFragment : DialogFragment() {

    var items: List<VoenItem> = emptyList()
    var selectedVoen: String? = null
    var onDismissCallback: ((String) -> Unit)? = null
    var binding: DialogVoenBinding? = null

    // A copy that the system restores (after a turn, or with the process) has neither the list nor
    // the callback: it closes, and the login screen shows the choice again from its answer.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogVoenBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding?.voenList ?: return
        val padding = (12 * resources.displayMetrics.density).toInt()
        items.forEach { item ->
            list.addView(TextView(requireContext()).apply {
                text = item.label
                textSize = 16f
                setPadding(padding, padding, padding, padding)
                if (item.voen == selectedVoen) setTypeface(typeface, Typeface.BOLD)
                setOnClickListener {
                    onDismissCallback?.invoke(item.voen)
                    dismiss()
                }
            })
        }
    }
}
