/*
 * Shows a finished duty calculation as a bottom sheet. onViewCreated reads taxData from the
 * navigation arguments once, fills the rate line, gives the duty rows to a CalculatorResultAdapter
 * in a LinearLayoutManager list and then writes the total line. The binding exists only between
 * onCreateView and onDestroyView, so every use goes through a null check. The close button goes
 * through ClickHandler 16.
 */
package com.zensazo.smartcustoms.ui.dialogs.dialog_calculation_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ClickHandler
import app.binding.DialogCalculationResultBinding
import app.calculator.ui.CalculationResultDialogFragmentArgs
import app.calculator.ui.CalculatorResultAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensazo.smartcustoms.R

/** Result sheet of the duty calculator: the dollar rate, one row per duty and the total. */
class CalculationResultDialogFragment : BottomSheetDialogFragment() {

    private var binding: DialogCalculationResultBinding? = null
    private val args by navArgs<CalculationResultDialogFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogCalculationResultBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and the binding would otherwise keep
        // the destroyed view tree alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val taxData = args.taxData
        binding?.apply {
            // A missing rate still formats the string, with an empty argument in its place.
            usdCourseText.text = getString(R.string.tools_calc_result_usd, taxData.usdCourse ?: "")
            val adapter = CalculatorResultAdapter(this@CalculationResultDialogFragment)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            // A null autoDuty or null duties becomes an empty list, so the sheet shows no rows
            // instead of failing.
            adapter.submitList(taxData.autoDuty?.duties.orEmpty())
            val total = taxData.autoDuty?.total
            // Two strings are nested: the total's name comes first, then its value is formatted
            // through the AZN string. For example, a value of 1250.5 fills that string with
            // "1250.5". A null total leaves both places empty.
            totalText.text = getString(
                R.string.tools_calc_result_total,
                total?.name ?: "",
                getString(R.string.dialog_calculation_result_azn, total?.value?.toString() ?: "")
            )
            closeButton.setOnClickListener(ClickHandler(16, this@CalculationResultDialogFragment))
        }
    }

    companion object {
        /** The calculator also hands its result over as a fragment result under this key. */
        const val RESULT_REQUEST_KEY = "CALCULATION_RESULT"
        const val KEY_RESULT = "KEY_RESULT"
    }
}
