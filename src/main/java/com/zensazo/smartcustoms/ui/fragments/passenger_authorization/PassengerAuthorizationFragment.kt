/*
 * Collects a passenger's document and search number, plus a PCR date picked from a date dialog,
 * and passes the first two to the files screen as navigation arguments. Its view model is scoped
 * to the passenger declaration graph, so the dictionaries it observes are shared with the other
 * screens in that graph. Their country list fills the citizenship spinner. The date dialog is
 * built at the end of onViewCreated and dismissed in onDestroyView, where the binding is also
 * cleared.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_authorization

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import com.zensazo.smartcustoms.R
import app.binding.PassengerAuthorizationBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel

class PassengerAuthorizationFragment : BaseFragment() {
    @JvmField var binding: PassengerAuthorizationBinding? = null
    lateinit var datePickerDialog: DatePickerDialog

    private val declarationsViewModel by navGraphViewModels<BribeNorViewModel>(R.id.passenger_declaration_graph)

    override fun observeBaseViewModel(baseViewModel: MainViewModel2) {
        super.observeBaseViewModel(baseViewModel)
        // Null dictionaries are skipped, and a missing country list leaves the spinner empty.
        declarationsViewModel.dictionaries.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            val allCitizenship = it.countries.orEmpty()

            binding?.spinnerCitizenship?.adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, allCitizenship)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PassengerAuthorizationBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeBaseViewModel(declarationsViewModel)

        binding?.let { binding ->
            binding.buttonContinue.setOnClickListener {
                // Only the document and search number are passed on; the PCR date field is not.
                findNavController().navigate(
                    PassengerAuthorizationFragmentDirections.navigatePassengerAuthorizationToFiles(
                        binding.textInputLayoutDocument.editText?.text.toString(),
                        binding.textInputLayoutSearchNumber.editText?.text.toString()
                    )
                )
            }

            binding.textInputLayoutPcr.editText?.apply {
                setOnClickListener {
                    // The dialog is assigned only at the end of onViewCreated. This listener runs
                    // on a later tap, by which time the lateinit field is set.
                    datePickerDialog.show()
                }
            }
        }

        val currentDate = Calendar.getInstance()
        // Writes the picked day into the same Calendar that seeded the dialog, then shows it as
        // dd.MM.yyyy. DatePickerDialog months are zero-based, so month index 2 with day 5 displays
        // as 05.03 followed by the four-digit year.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            currentDate.set(Calendar.YEAR, year)
            currentDate.set(Calendar.MONTH, month)
            currentDate.set(Calendar.DAY_OF_MONTH, day)
            binding?.textInputLayoutPcr?.editText?.setText(
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(currentDate.time)
            )
        }

        // Starts on the current date, read from the Calendar before any pick changes it.
        datePickerDialog = DatePickerDialog(
            requireContext(), dateSetListener,
            currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Needs onViewCreated to have run, because the lateinit dialog is assigned only there.
        datePickerDialog.dismiss()
        binding = null
    }

}
