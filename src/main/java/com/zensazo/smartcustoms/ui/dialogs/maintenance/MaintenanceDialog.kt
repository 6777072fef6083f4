/*
 * Shows a maintenance notice that the user cannot cancel. Its title and HTML body come from
 * navigation arguments, and opening it records in MaintenanceState that the user has been told.
 * The binding exists only between onCreateView and onDestroyView. onViewCreated fills that
 * binding, and the button's dismiss is the only way to close the notice.
 */
package com.zensazo.smartcustoms.ui.dialogs.maintenance

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.binding.MaintenanceDialogBinding
import maintenance.MaintenanceDialogArgs
import app.ui.common2.MaintenanceState

class MaintenanceDialog : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not hold the view
     * after it is destroyed; reads go through the nullable binding.
     */
    private var _binding: MaintenanceDialogBinding? = null
    private val binding: MaintenanceDialogBinding? get() = _binding

    private val args: MaintenanceDialogArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // applies the dialog theme
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = MaintenanceDialogBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is set as soon as the view exists, not when the user presses the button.
        MaintenanceState.hasNotifiedUserAboutMaintenance = true
        // With this off, back presses and taps outside the dialog are ignored, leaving the button
        // as the only exit.
        isCancelable = false

        // A transparent window background lets the layout's own background and shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding?.run {
            titleView.text = args.title
            bodyView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                HtmlCompat.fromHtml(args.body, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(args.body)
            }
            // Without LinkMovementMethod, links parsed from the HTML body would show but could not
            // be tapped.
            bodyView.movementMethod = LinkMovementMethod.getInstance()
        }
        binding?.button?.setOnClickListener { dismiss() }
    }

}
