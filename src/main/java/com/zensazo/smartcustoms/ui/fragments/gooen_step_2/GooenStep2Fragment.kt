/*
 * Fills and collects a form page from the `body` of a `GooenViewModel` scoped to the gooen
 * navigation graph. Each field that already holds a value is shown and locked, and later edits to
 * any field are written back into that same `body`. One `DatePickerDialog`, built at the end of
 * `onViewCreated`, serves three date fields, and `currentlyChosenDate` tells its shared listener
 * which field opened it. The first button runs `submitIfValid`, which either calls
 * `performRequest` or shows a warning. Any later emission of `addGooenData` navigates to step 3.
 */
package com.zensazo.smartcustoms.ui.fragments.gooen_step_2

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import base.BaseFragment
import app.util.navigateSafely
import databinding.GooenStep2Binding
import gooen.DateField
import app.ui.base.BaseActivity
import app.equeue.ToolbarScrollListener
import app.util.AppUtils
import app.customs.GooenViewModel
import app.customs.MainViewModel2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GooenStep2Fragment : BaseFragment() {
    /**
     * Non-null only between `onCreateView` and `onDestroyView`, so every use goes through `?.` or
     * an early return.
     */
    private var binding: GooenStep2Binding? = null
    /**
     * The view model is scoped to the nav graph, so every destination in `gooen_nav_graph` shares
     * this instance and its `body`, and it outlives this fragment's view.
     */
    private val gooenViewModel: GooenViewModel by navGraphViewModels(R.id.gooen_nav_graph)
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * This is `lateinit` and is set only by the date field click handlers. Reading it before any
     * date field was clicked throws `UninitializedPropertyAccessException`, and the picker
     * listener relies on a click always happening before the dialog shows.
     */
    private lateinit var currentlyChosenDate: DateField

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        // This is observed with `viewLifecycleOwner`, so it can only be called once the view
        // exists, and the observer is dropped with each view. The emitted value is ignored: any
        // emission triggers navigation to step 3.
        gooenViewModel.addGooenData.observe(viewLifecycleOwner) {
            navigateSafely(GooenStep2FragmentDirections.actionGooenStep2FragmentToGooenStep3Fragment())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GooenStep2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.scrollView?.let { scrollView ->
            scrollView.setOnScrollChangeListener(
                ToolbarScrollListener(
                    this,
                    scrollView,
                    0
                )
            )
        }
        // `GooenViewModel` is passed where `observeViewModel` takes a `MainViewModel2`, so the
        // base observers are attached too before the gooen observer is added.
        observeViewModel(gooenViewModel)
        (activity as MainActivity?)?.updateProgress(2, 3)
        binding?.apply {
            // Each date field records its `DateField` before opening the shared dialog, so the
            // listener knows which field and which `body` property to fill.
            birthDateLayout.editText?.setOnClickListener {
                currentlyChosenDate = DateField.BIRTH_DATE
                datePickerDialog?.show()
            }
            issuingDateLayout.editText?.setOnClickListener {
                currentlyChosenDate = DateField.ISSUING_DATE
                datePickerDialog?.show()
            }
            expiryDateLayout.editText?.setOnClickListener {
                currentlyChosenDate = DateField.EXPIRY_DATE
                datePickerDialog?.show()
            }

            firstButton.setOnClickListener { submitIfValid() }
            secondButton.setOnClickListener { activity?.onBackPressed() }
        }
        binding?.apply {
            val nameLayout = nameLayout
            val surnameLayout = surnameLayout
            val pinOrDocumentNumberLayout = pinOrDocumentNumberLayout
            val birthDateLayout = birthDateLayout
            val fatherNameLayout = fatherNameLayout
            val serialNumberLayout = serialNumberLayout
            val issueAuthorityLayout = issueAuthorityLayout
            val issuingDateLayout = issuingDateLayout
            val expiryDateLayout = expiryDateLayout
            val addressLayout = addressLayout
            // For each field, text is set before its `doAfterTextChanged` watcher is attached, so
            // prefilled values do not echo back into `body`. This matters for the dates, where the
            // field shows dd-MM-yyyy while `body` keeps yyyy-MM-dd.
            gooenViewModel.body.let { body ->
                if (body.name != null) {
                    nameLayout.editText?.setText(body.name)
                    AppUtils.disableEditText(nameLayout)
                }
                nameLayout.editText?.doAfterTextChanged { body.name = it?.toString() }

                if (body.surname != null) {
                    surnameLayout.editText?.setText(body.surname)
                    AppUtils.disableEditText(surnameLayout)
                }
                surnameLayout.editText?.doAfterTextChanged { body.surname = it?.toString() }

                if (body.address != null) {
                    addressLayout.editText?.setText(body.address)
                    AppUtils.disableEditText(addressLayout)
                }
                addressLayout.editText?.doAfterTextChanged { body.address = it?.toString() }

                if (body.fatherName != null) {
                    fatherNameLayout.editText?.setText(body.fatherName)
                    AppUtils.disableEditText(fatherNameLayout)
                }
                fatherNameLayout.editText?.doAfterTextChanged { body.fatherName = it?.toString() }

                // The `!!` here holds because the null check and the read both run on the main
                // thread within one pass.
                if (body.birthDate != null) {
                    birthDateLayout.editText?.setText(
                        body.birthDate!!.toDisplayDate
                    )
                    AppUtils.disableEditText(birthDateLayout)
                }
                birthDateLayout.editText?.doAfterTextChanged { body.birthDate = it?.toString() }

                // Country ids starting with "031" use the PIN/document number field instead of the document details
                if (body.countryId?.startsWith("031") == true) {
                    pinOrDocumentNumberLayout.visibility = View.VISIBLE
                    val fieldsToGone = arrayOf(
                        serialNumberLayout,
                        issueAuthorityLayout,
                        issuingDateLayout,
                        expiryDateLayout
                    )
                    for (field in fieldsToGone) {
                        field.visibility =
                            View.GONE
                    }

                    if (body.pinOrDocumentNumber != null) {
                        pinOrDocumentNumberLayout.editText?.setText(body.pinOrDocumentNumber)
                        AppUtils.disableEditText(pinOrDocumentNumberLayout)
                    }
                }

                // Both branches lock the serial field. When `serialNumber` is null, the field
                // shows `pinOrDocumentNumber` and gets a replacement hint instead.
                if (body.serialNumber != null) {
                    serialNumberLayout.editText?.setText(body.serialNumber)
                    AppUtils.disableEditText(serialNumberLayout)
                } else {
                    serialNumberLayout.editText?.setText(body.pinOrDocumentNumber)
                    serialNumberLayout.hint = getString(R.string.air_mobile_str_write_parameters)
                    AppUtils.disableEditText(serialNumberLayout)
                }
                serialNumberLayout.editText?.doAfterTextChanged { body.serialNumber = it?.toString() }

                if (body.issueAuthority != null) {
                    issueAuthorityLayout.editText?.setText(body.issueAuthority)
                    AppUtils.disableEditText(issueAuthorityLayout)
                }
                issueAuthorityLayout.editText?.doAfterTextChanged { body.issueAuthority = it?.toString() }

                if (body.issuingDate != null) {
                    issuingDateLayout.editText?.setText(
                        body.issuingDate!!.toDisplayDate
                    )
                    AppUtils.disableEditText(issuingDateLayout)
                }
                issuingDateLayout.editText?.doAfterTextChanged { body.issuingDate = it?.toString() }

                if (body.expiryDate != null) {
                    expiryDateLayout.editText?.setText(
                        body.expiryDate!!.toDisplayDate
                    )
                    AppUtils.disableEditText(expiryDateLayout)
                }
                expiryDateLayout.editText?.doAfterTextChanged { body.expiryDate = it?.toString() }
            }
        }
        // The calendar starts at the current date, which becomes the dialog's initial selection.
        // The listener overwrites it with each pick, so it always holds the last chosen date.
        val calendar = Calendar.getInstance()
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, y, m, d ->
            calendar.apply {
                set(Calendar.YEAR, y)
                set(Calendar.MONTH, m)
                set(Calendar.DAY_OF_MONTH, d)
            }
            // A pick is formatted twice: a dd-MM-yyyy string for the field and a yyyy-MM-dd string
            // for `body`. The month `m` is zero-based, so index 2 comes out as "03" in both
            // formats.
            val dateDisplayFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ROOT)
            val dateValueFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
            val dateDisplayString = dateDisplayFormat.format(calendar.time)
            val dateValueString = dateValueFormat.format(calendar.time)
            when (currentlyChosenDate) {
                DateField.BIRTH_DATE -> {
                    // `setText` fires the field's watcher, which stores the display string in
                    // `body`. The assignment right after it must come second so that `body` ends
                    // up with the yyyy-MM-dd value; swapping the two lines would leave dd-MM-yyyy
                    // in `body`.
                    binding?.birthDateLayout?.editText?.setText(dateDisplayString)
                    gooenViewModel.body.birthDate = dateValueString
                }
                DateField.ISSUING_DATE -> {
                    binding?.issuingDateLayout?.editText?.setText(dateDisplayString)
                    gooenViewModel.body.issuingDate = dateValueString
                }
                DateField.EXPIRY_DATE -> {
                    binding?.expiryDateLayout?.editText?.setText(dateDisplayString)
                    gooenViewModel.body.expiryDate = dateValueString
                }
            }
        }
        // This is created after the click handlers are set, but it is only shown from a click,
        // which cannot arrive before `onViewCreated` returns.
        datePickerDialog = DatePickerDialog(
            requireContext(),
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed here so it does not stay on screen after its view is gone. A new
        // dialog is built on the next `onViewCreated`.
        datePickerDialog?.dismiss()
        binding = null
    }

    companion object {
        /** The picked date, shown in the date field that opened the picker (static form the shared date listener calls). */
        @JvmStatic fun applyPickedDate(calendar: java.util.Calendar, target: GooenStep2Fragment, year: Int, month: Int, day: Int) {
            // `calendar.set(year, month, day)` takes a zero-based month, like the picker callback
            // does.
            calendar.set(year, month, day)
            // This uses dots (dd.MM.yyyy), unlike the dashes the listener in `onViewCreated`
            // writes, and it updates only the field, not `body`.
            val text = java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.ROOT).format(calendar.time)
            // After `onDestroyView` the binding is null, so the call does nothing.
            val binding = target.binding ?: return
            when (target.currentlyChosenDate) {
                DateField.BIRTH_DATE -> binding.birthDateLayout
                // `else` covers `EXPIRY_DATE`, the only remaining `DateField` value used in this
                // fragment.
                DateField.ISSUING_DATE -> binding.issuingDateLayout
                else -> binding.expiryDateLayout
            }.editText?.setText(text)
        }
        fun GooenStep2Fragment.isFieldValid(inputLayout: TextInputLayout): Boolean {
            // Only a `VISIBLE` layout is checked. `GONE` or `INVISIBLE` layouts always pass, and a
            // visible layout without an `editText` fails because its text reads as null.
            return if (inputLayout.visibility == View.VISIBLE) {
                !inputLayout.editText?.text?.toString().isNullOrBlank()
            } else {
                true
            }
        }

        private val String.toDisplayDate: String
            get() {
                try {
                    // This converts a stored yyyy-MM-dd value into the dd-MM-yyyy display form. If
                    // `reformatDate` throws, the original string is shown unchanged instead of
                    // crashing the prefill.
                    return AppUtils.reformatDate(this, "yyyy-MM-dd", "dd-MM-yyyy")
                } catch (e: Exception) {
                    e.printStackTrace()
                    return this
                }
            }

        private fun GooenStep2Fragment.submitIfValid() {
            val binding = binding
            // The `&&` chain stops at the first empty visible field. Nothing is sent if the view
            // is already destroyed; that case falls through to the warning branch.
            if (binding != null
                && isFieldValid(binding.nameLayout)
                && isFieldValid(binding.surnameLayout)
                && isFieldValid(binding.fatherNameLayout)
                && isFieldValid(binding.birthDateLayout)
                && isFieldValid(binding.serialNumberLayout)
                && isFieldValid(binding.issueAuthorityLayout)
                && isFieldValid(binding.issuingDateLayout)
                && isFieldValid(binding.expiryDateLayout)
                && isFieldValid(binding.addressLayout)
            ) {
                // The response is handled by the `addGooenData` observer set up in
                // `observeViewModel`, which navigates to step 3.
                gooenViewModel.performRequest()
            } else {
                (activity as? BaseActivity)?.showCustomDialog(
                    Pair(
                        "DIALOG_WARNING",
                        getString(R.string.str_please_fill_all_fields)
                    )
                )
            }
        }
    }

}
