/*
 * Shows a bottom sheet with two appeal choices and navigates to the matching result screen when
 * one is tapped. onCreateView inflates the layout, confirms that the required views exist and
 * keeps the two choice rows in a binding. onViewCreated then attaches click handlers through that
 * binding, so it relies on onCreateView having succeeded.
 */
package com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_appeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TwoLinearBinding
import app.util.navigateSafely
import com.zensazo.smartcustoms.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AppealBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var binding: TwoLinearBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Views are checked in the order first_button, second_button, title_exit, line1, line2,
        // line3. The first one missing throws a NullPointerException that names its resource id.
        // Only the two buttons go into the binding.
        val rootView = inflater.inflate(R.layout.two_linear_layout, container, false) as ConstraintLayout
        val firstLayout = rootView.findViewById<LinearLayout>(R.id.first_button)
        val secondLayout = rootView.findViewById<LinearLayout>(R.id.second_button)
        val exitImage = rootView.findViewById<TextView>(R.id.title_exit)
        val line1 = rootView.findViewById<View>(R.id.line1)
        val line2 = rootView.findViewById<View>(R.id.line2)
        val line3 = rootView.findViewById<View>(R.id.line3)
        return if (firstLayout != null) {
            if (secondLayout != null) {
                if (exitImage != null) {
                    if (line1 != null) {
                        if (line2 != null) {
                            if (line3 != null) {
                                binding = TwoLinearBinding(rootView, firstLayout, secondLayout)
                                binding?.root
                            } else {
                                throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.line3)}")
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.line2)}")
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.line1)}")
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.title_exit)}")
                }
            } else {
                throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.second_button)}")
            }
        } else {
            throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.first_button)}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references once the fragment is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null, no listener is attached and the rows do nothing.
        binding?.let {
            // Each tap navigates first and then dismisses the sheet. The first row leads to the
            // ongoing result and the second to the rejected result.
            it.firstLayout.setOnClickListener {
                navigateSafely(AppealBottomSheetDialogFragmentDirections.onAppealResultOnGoing())
                dismiss()
            }
            it.secondLayout.setOnClickListener {
                navigateSafely(AppealBottomSheetDialogFragmentDirections.onAppealResultReject())
                dismiss()
            }
        }
    }

}
