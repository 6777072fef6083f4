/*
 * One TextWatcher class serves many screens: kind picks a branch, and target is cast to the type
 * that branch expects. Only afterTextChanged does work. Each branch reads the edited text and
 * either writes it into a view model field, filters a list, toggles views, or just calls a refresh
 * method on the target. The FAQ branches hand filtering to a coroutine job. The picker branch
 * filters in place and submits to the adapter.
 */
package app.callbacks

import androidx.core.content.ContextCompat as ColorUtils
import constants.Constants
import app.binding.ImeiBinding
import sources.ListFlow
import transforms.FilterFlow
import app.util.getLocalizedName
import utils.isValidLuhn
import viewmodels.FaqSearchJob
import com.zensazo.smartcustoms.R
import transforms.FilterFlow as j1
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_credentials.ChangeCredentialsBottomSheetDialogFragment
import com.zensazo.smartcustoms.ui.fragments.customs_payment.FenreTraFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_step_1.DeclarationStep1Fragment
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_2.EQueueStep2Fragment
import com.zensazo.smartcustoms.ui.fragments.electron_page_filter.ElectronPageFilterFragment
import com.zensazo.smartcustoms.ui.fragments.faq_categories.FaqCategoriesFragment
import com.zensazo.smartcustoms.ui.fragments.faq_questions.FaqQuestionsFragment
import com.zensazo.smartcustoms.ui.fragments.gooen_step_1.GooenStep1Fragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_otp.BribeNorOtpFragment
import com.zensazo.smartcustoms.ui.fragments.picker.PickerFragment
import com.zensazo.smartcustoms.ui.fragments.profile.ProfileFragment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

/**
 * Kind and target must match (0 credentials sheet, 1 e-queue, 2 electron filter, 3 FAQ categories,
 * 4 FAQ questions, 5 Gooen, 6 OTP, 7 IMEI binding, 8 payment, 9 picker, 10 profile, anything else
 * declaration step 1), or the cast throws ClassCastException.
 */
class MultiTextWatcher(val kind: Int, val target: Any) : TextWatcher {

    override fun afterTextChanged(p0: Editable?) {

        when (kind) {
            0 -> { target as ChangeCredentialsBottomSheetDialogFragment
                // The match ignores case, so with currentValue "Abc", typing "abc" disables the
                // button.
                val passwordFilled =
                    p0.toString().lowercase() == target.currentValue.lowercase()
                if (passwordFilled) {
                    target.binding?.btnLogin?.isEnabled = false
                    // If the fragment has no context, the enabled state still changes but the
                    // colour does not.
                    target.context?.let {
                        target.binding?.btnLogin?.setBackgroundColor(
                            ColorUtils.getColor(
                                it,
                                R.color.colorPrimaryPressed
                            )
                        )
                    }
                } else {
                    target.binding?.btnLogin?.isEnabled = true
                    target.context?.let {
                        target.binding?.btnLogin?.setBackgroundColor(
                            ColorUtils.getColor(
                                it,
                                R.color.colorPrimary
                            )
                        )
                    }
                }
            }
            1 -> { target as EQueueStep2Fragment
                val viewModel = target.viewModel
                // The raw text is stored as typed; if addEQueueData or queueDetails is null,
                // nothing is stored.
                viewModel.addEQueueData?.queueDetails?.issueYear = p0.toString()
            }
            2 -> { target as ElectronPageFilterFragment
                target.accessViewModel().currentFilter.gbNo = p0.toString()
            }
            3 -> { target as FaqCategoriesFragment
                val viewModel = target.accessViewModel()
                val query = p0?.toString()
                val categories = viewModel.categories
                // Blank or null text skips the search and shows the full list instead.
                if (query != null && !query.isBlank()) {
                    val value = categories.value
                    // With no categories loaded yet, nothing happens.
                    if (value != null) {
                        // search runs off the main thread; the job publishes the matches
                        val source = ListFlow(5, value)
                        val flow = FilterFlow(14, source, query).flowOn(Dispatchers.Default)
                        // Every non-blank change starts its own job on the view model scope.
                        viewModel.viewModelScope.launch(block = FaqSearchJob(flow, viewModel, null, 0))
                    }
                } else {
                    // Restores the unfiltered list when the query is cleared.
                    viewModel.filteredCategories.value = categories.value
                }
            }
            4 -> { target as FaqQuestionsFragment
                val viewModel = target.accessViewModel()
                val query = p0?.toString()
                val questions = viewModel.questions
                if (query != null && !query.isBlank()) {
                    val value = questions.value
                    if (value != null) {
                        val source = ListFlow(5, value)
                        val flow = j1(15, source, query).flowOn(Dispatchers.Default)
                        // Same flow as the categories branch, but over questions, with its own
                        // filter and job kinds.
                        viewModel.viewModelScope.launch(block = FaqSearchJob(flow, viewModel, null, 1))
                    }
                } else {
                    viewModel.filteredQuestions.value = questions.value
                }
            }
            5 -> { target as GooenStep1Fragment
                val viewModel = target.viewModel
                // Surrounding whitespace is dropped before storing.
                viewModel.body.pinOrDocumentNumber = p0.toString().trim()
            }
            6 -> { target as BribeNorOtpFragment
                // This branch ignores the text and only asks the fragment to re-evaluate its OTP
                // state.
                target.updateOtpState()
            }
            7 -> { target as ImeiBinding
                // The button is enabled only while the text passes the Luhn check.
                target.button.isEnabled = p0.toString().isValidLuhn()
                // Any earlier result is cleared on every edit, so stale output never sits beside a
                // changed number.
                target.imageView.setImageDrawable(null)
                target.textViewImei.text = null
                target.textViewImeiCopy.text = null
                target.textViewImeiCopy.visibility = View.GONE
            }
            8 -> { target as FenreTraFragment
                val viewModel = target.getViewModel()
                // A null editable leaves the state set to null.
                val text = p0?.trim()?.toString()
                viewModel.documentNumberState.update { text }
            }
            9 -> { target as PickerFragment
                // the kind of dictionary is told by which field its items carry
                val text = p0.toString().lowercase()
                val args = target.args
                // The checks run in a fixed order and the first that matches wins. If any item has
                // a carrierID, carrier filtering is used even when other items carry goods group
                // fields.
                if (args.dictionaryItems.any { it.carrierID != null }) {
                    if (text.isBlank()) {
                        target.adapter.submitList(args.dictionaryItems.toList())
                    } else {
                        val filteredList = ArrayList<DictionaryData>()
                        for (item in args.dictionaryItems) {
                            // For example, shortName "AB" and carrierName "Air X" give "ab-air x",
                            // which the query "b-a" matches.
                            val carrierName = "${item.shortName}-${item.carrierName}".lowercase()
                            if (carrierName.contains(text)) {
                                filteredList.add(item)
                            }
                        }
                        target.adapter.submitList(filteredList)
                    }
                    // Each branch scrolls back to the top after submitting, so results start at
                    // their first item.
                    target.binding?.recyclerView?.scrollToPosition(0)
                    return
                }
                if (args.dictionaryItems.any { it.goodsGroupID != null }) {
                    if (text.isBlank()) {
                        target.adapter.submitList(args.dictionaryItems.toList())
                    } else {
                        val filteredList = args.dictionaryItems.filter {
                            // Items with no goods group name never match.
                            it.goodsGroupName?.lowercase()?.contains(text) ?: false
                        }
                        target.adapter.submitList(filteredList)
                    }
                    target.binding?.recyclerView?.scrollToPosition(0)
                    return
                }
                if (args.dictionaryItems.any { it.oldCode != null }) {
                    if (text.isBlank()) {
                        target.adapter.submitList(args.dictionaryItems.toList())
                    } else {
                        // A matching item is still dropped if its oldCode is in
                        // CROSSING_POINT_HEADERS, so header rows stay hidden while searching.
                        val filteredList = args.dictionaryItems.filter {
                            (getLocalizedName(it)?.lowercase()?.contains(text)
                                ?: false) and !Constants.CROSSING_POINT_HEADERS.contains(
                                it.oldCode
                            )
                        }
                        target.adapter.submitList(filteredList)
                    }
                    target.binding?.recyclerView?.scrollToPosition(0)
                    return
                }
                if (args.dictionaryItems.any { it.automarkId != null }) {
                    if (text.isBlank()) {
                        target.adapter.submitList(args.dictionaryItems.toList())
                    } else {
                        // The same header exclusion applies here, keyed on oldCode rather than the
                        // automark fields.
                        val filteredList = args.dictionaryItems.filter {
                            (it.autoMarkName?.lowercase()?.contains(text)
                                ?: false) and !Constants.CROSSING_POINT_HEADERS.contains(it.oldCode)
                        }
                        target.adapter.submitList(filteredList)
                    }
                    target.binding?.recyclerView?.scrollToPosition(0)
                    return
                }
                // Fallback for plain dictionaries: filters by name only.
                if (text.isBlank()) {
                    target.adapter.submitList(args.dictionaryItems.toList())
                } else {
                    val filteredList =
                        args.dictionaryItems.filter { it.name?.lowercase()?.contains(text) ?: false }
                    target.adapter.submitList(filteredList)
                }
                target.binding?.recyclerView?.scrollToPosition(0)
            }
            10 -> { target as ProfileFragment
                target.refreshProfile()
            }
            else -> { target as DeclarationStep1Fragment
                // The prefix loses its leading "+" and the input keeps only digits. For example,
                // prefix "+12" and input "90 123-45" give "129012345". A null prefix contributes
                // "".
                target.declarationsViewModel.addDeclarationBodyData.receiver.phoneNumber =
                    (target.declarationsViewModel.addDeclarationBodyData.receiver.phonePrefix?.trimStart('+') ?: "") +
                            (p0?.filter { it.isDigit() })
            }

        }
    }

    /**
     * Left empty: only the final text after a change is needed.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}
