/*
 * Runs the first of four steps of a guided form. The user picks one of two first options (cards
 * A/B) and one of two second options, and a sentence built from a string template shows those
 * picks in place of its p1 and p2 tokens. The picks, the error message and the welcome-dialog flag
 * live in a MainViewModel scoped to the smart_bot_graph navigation graph, so they survive this
 * view being destroyed. Every pick or reset writes the view model, restyles the card pair and
 * rebuilds the sentence list, which also clears the error. Confirm moves to step 2 only when both
 * picks are set; otherwise it publishes an error string that a collector shows.
 */
package com.zensazo.smartcustoms.ui.fragments.smart_bot_step_1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import app.binding.RentaToStep1Binding
import app.util.navigateSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.rentato.ui.MessageViewType
import app.rentato.ui.RentaToAdapter
import app.rentato.ui.RentaToInfoData
import app.customs.MainViewModel2
import app.customs.MainViewModel
import app.customs.OptionType
import app.customs.TransactionType
import app.adapter.ItemDiffCallback

class RentaToStep1Fragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the style and list helpers do nothing
     * while it is null.
     */
    private var binding: RentaToStep1Binding? = null
    /**
     * Scoped to the activity, like steps 2 to 4, so the picks, the error and the dialog flag are
     * shared with the later steps and outlive this view.
     */
    private val rentaToViewModel: MainViewModel by navGraphViewModels(R.id.smart_bot_graph)
    /**
     * Created once per fragment instance, so it outlives the view and is attached again to the new
     * list in each onViewCreated.
     */
    private val adapter = RentaToAdapter(ItemDiffCallback(1), 0)

    override fun onBaseViewModel(baseViewModel: MainViewModel2) {
        super.onBaseViewModel(baseViewModel)
        // Collects on the view lifecycle scope, so the collection stops at onDestroyView; a null
        // resource id clears the text. Each call to this method launches another collector.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            rentaToViewModel._errorMessage.collect { messageRes ->
                binding?.errorText?.text = messageRes?.let { getString(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.smart_bot_step_1, container, false)

        val viewBinding = RentaToStep1Binding.bind(view)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the card styles from the view model after the view is recreated; a null pick
        // maps to -1, which the else branch shows as unselected.
        updateFirstOptionStyle(rentaToViewModel.firstOptionIndex.value ?: -1)
        updateSecondOptionStyle(rentaToViewModel.secondOptionIndex.value ?: -1)

        binding?.apply {
            firstCardA.setOnClickListener { setFirstOptionIndex(0) }
            firstCardB.setOnClickListener { setFirstOptionIndex(1) }

            secondCardA.setOnClickListener { setSecondOptionIndex(0) }
            secondCardB.setOnClickListener { setSecondOptionIndex(1) }


            confirmButton.setOnClickListener {
                showSelectionError()
            }

            cancelButton.setOnClickListener {
                resetSelections()
            }
        }

        binding?.apply {
            optionsList.adapter = adapter

            updateOptionItems()
        }

        // Starts the error collector only after the binding has been set.
        onBaseViewModel(rentaToViewModel)

        // The flag is set before the dialog is shown, so the dialog appears once for the life of
        // the graph-scoped view model, not on each return to this step.
        if (!rentaToViewModel.welcomeDialogShown.value) {
            rentaToViewModel._welcomeDialogShown.update { true }
            (activity as? MainActivity)?.apply {
                val message = rentaToViewModel.getLocalizedString(R.string.watch_this_welcome_message)
                showCustomDialog(
                    dialogData = "DIALOG_INFO_CUSTOM" to message,
                    primaryButtonText = rentaToViewModel.getLocalizedString(R.string.continue_word),
                    // The message dialog needs a title for this type; the service's name heads it.
                    customTitle = getString(R.string.service_smart_bot),
                    )


            }
        }
    }

    /**
     * Sets the progress to step 1 of 4 each time this step becomes visible, including after back
     * navigation from step 2.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setStepProgress(1, 4)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Resets both cards to no border, no tint and title text colour, then applies the pick. Option
     * 0 gives card A a 1-unit border and fills card B with the selection colour and white text.
     * Option 1 does the mirror of that. Any other value, such as -1, leaves both cards unselected.
     * Returns without change when the fragment has no context.
     */
    fun updateFirstOptionStyle(optionSelected: Int) {
        this.binding?.apply {
            val primaryTextColor = R.color.title_text_color
            val selectionTextColor = R.color.white
            val selectionColor = R.color.primary_color
            val borderWidth = 1
            val noBorderWidth = 0

            val context = context ?: return

            firstCardA.setStrokeWidth(noBorderWidth)
            firstCardA.backgroundTintList = null
            firstTextA.setTextColor(ContextCompat.getColor(context, primaryTextColor))
            firstCardB.setStrokeWidth(noBorderWidth)
            firstCardB.backgroundTintList = null
            firstTextB.setTextColor(ContextCompat.getColor(context, primaryTextColor))

            when (optionSelected) {
                0 -> {
                    firstCardA.setStrokeWidth(borderWidth)
                    firstCardB.setStrokeWidth(noBorderWidth)
                    firstCardB.backgroundTintList = ResourcesCompat.getColorStateList(context.resources, selectionColor, context.theme)
                    firstTextB.setTextColor(ContextCompat.getColor(context, selectionTextColor))
                }

                1 -> {
                    firstCardA.setStrokeWidth(noBorderWidth)
                    firstCardA.backgroundTintList = ResourcesCompat.getColorStateList(context.resources, selectionColor, context.theme)
                    firstTextA.setTextColor(ContextCompat.getColor(context, selectionTextColor))
                    firstCardB.setStrokeWidth(borderWidth)
                }

                else -> {
                    firstCardA.setStrokeWidth(noBorderWidth)
                    firstCardA.backgroundTintList = null
                    firstTextA.setTextColor(ContextCompat.getColor(context, primaryTextColor))
                    firstCardB.setStrokeWidth(noBorderWidth)
                    firstCardB.backgroundTintList = null
                    firstTextB.setTextColor(ContextCompat.getColor(context, primaryTextColor))
                }
            }
        }
    }

    /**
     * Same scheme as updateFirstOptionStyle for the second pair, except that unselected text uses
     * primary_text_color instead of title_text_color.
     */
    fun updateSecondOptionStyle(optionSelected: Int) {
        this.binding?.apply {
            val primaryTextColor = R.color.primary_text_color
            val selectionTextColor = R.color.white
            val selectionColor = R.color.primary_color
            val borderWidth = 1
            val noBorderWidth = 0

            val context = context ?: return

            secondCardA.setStrokeWidth(noBorderWidth)
            secondCardA.backgroundTintList = null
            secondTextA.setTextColor(ContextCompat.getColor(context, primaryTextColor))
            secondCardB.setStrokeWidth(noBorderWidth)
            secondCardB.backgroundTintList = null
            secondTextB.setTextColor(ContextCompat.getColor(context, primaryTextColor))

            when (optionSelected) {
                0 -> {
                    secondCardA.setStrokeWidth(borderWidth)
                    secondCardB.setStrokeWidth(noBorderWidth)
                    secondCardB.backgroundTintList = ResourcesCompat.getColorStateList(context.resources, selectionColor, context.theme)
                    secondTextB.setTextColor(ContextCompat.getColor(context, selectionTextColor))
                }

                1 -> {
                    secondCardA.setStrokeWidth(noBorderWidth)
                    secondCardA.backgroundTintList = ResourcesCompat.getColorStateList(context.resources, selectionColor, context.theme)
                    secondTextA.setTextColor(ContextCompat.getColor(context, selectionTextColor))
                    secondCardB.setStrokeWidth(borderWidth)
                }

                else -> {
                    secondCardA.setStrokeWidth(noBorderWidth)
                    secondCardA.backgroundTintList = null
                    secondTextA.setTextColor(ContextCompat.getColor(context, primaryTextColor))
                    secondCardB.setStrokeWidth(noBorderWidth)
                    secondCardB.backgroundTintList = null
                    secondTextB.setTextColor(ContextCompat.getColor(context, primaryTextColor))
                }
            }
        }
    }

    /**
     * The view model is written first because updateOptionItems reads the pick back from it.
     */
    fun setFirstOptionIndex(optionIndex: Int) {
        rentaToViewModel._firstOptionIndex.update { optionIndex }
        updateFirstOptionStyle(optionIndex)
        updateOptionItems()
    }

    fun setSecondOptionIndex(optionIndex: Int) {
        rentaToViewModel._secondOptionIndex.update { optionIndex }
        updateSecondOptionStyle(optionIndex)
        updateOptionItems()
    }

    /**
     * Stored as null, not -1, because showSelectionError and updateOptionItems test for null; the
     * style call uses -1 for the unselected look.
     */
    private fun resetFirstOption() {
        rentaToViewModel._firstOptionIndex.update { null }
        updateFirstOptionStyle(-1)
        updateOptionItems()
    }

    private fun resetSecondOption() {
        rentaToViewModel._secondOptionIndex.update { null }
        updateSecondOptionStyle(-1)
        updateOptionItems()
    }

    /**
     * Clears both picks before the single rebuild, so the sentence is rebuilt only once.
     */
    private fun resetSelections() {
        rentaToViewModel._firstOptionIndex.update { null }
        rentaToViewModel._secondOptionIndex.update { null }
        updateFirstOptionStyle(-1)
        updateSecondOptionStyle(-1)
        updateOptionItems()
    }

    /**
     * Checks the first pick before the second, so when both are missing only the first error
     * shows; when both are set it navigates to step 2.
     */
    private fun showSelectionError() {
        val isAzerbaijani = PreferenceUtils().language == "az"
        // The message for each missing option depends on the language
        val errorMessage  = if (isAzerbaijani) R.string.please_select_an_option_2_for_installment else R.string.please_select_an_option_1_for_installment
        // For language "az" the two resources are swapped, so a missing first pick shows the
        // option_2 string.
        val errorMessage2 = if (isAzerbaijani) R.string.please_select_an_option_1_for_installment else R.string.please_select_an_option_2_for_installment
        when {
            rentaToViewModel._firstOptionIndex.value == null -> {
                rentaToViewModel._errorMessage.update { errorMessage }
            }

            rentaToViewModel._secondOptionIndex.value == null -> {
                rentaToViewModel._errorMessage.update { errorMessage2 }
            }

            else -> {
                // No arguments are passed, so the picks reach later steps only through the shared
                // view model.
                navigateSafely(ActionOnlyNavDirections(R.id.action_rentaToStep1Fragment_to_rentaToStep2Fragment), null)
            }
        }
    }

    /**
     * Builds the sentence by splitting the template on single spaces. Only segments exactly equal
     * to p1 or p2 become slots, so a token with punctuation attached, such as "p1,", stays plain
     * text. Example: with first pick 1 and no second pick, p1 becomes a text item with the LUGGAGE
     * text and a reset callback, p2 becomes a placeholder, and a final "." item is appended.
     */
    fun updateOptionItems() {
        val template = getString(R.string.hi_i_need_to_buy_a_p1_from_out_of_country_because_i_p2)
        val segments = template.split(" ")

        val optionItems = segments.map { segment ->
            when (segment) {
                "p1" -> {
                    val selectedValue = when (rentaToViewModel.firstOptionIndex.value) {
                        0 -> OptionType.CARRIER.text
                        1 -> OptionType.LUGGAGE.text
                        else -> null
                    }

                    // Tested on the raw index, so a pick other than 0 or 1 still gives a text
                    // item, but with null text.
                    if (rentaToViewModel.firstOptionIndex.value != null) {
                        RentaToInfoData(
                            selectedValue?.let { getString(it) },
                            R.color.title_text_color,
                            null,
                            null,
                            MessageViewType.TEXT_VIEW_TYPE,
                            { resetFirstOption() }
                        )
                    } else {
                        // An unpicked slot becomes a placeholder item with 1 in the fourth
                        // position and no click callback.
                        RentaToInfoData(
                            null,
                            null,
                            null,
                            1,
                            MessageViewType.PLACEHOLDER_VIEW_TYPE,
                            null
                        )
                    }
                }

                "p2" -> {
                    val selectedValue = when (rentaToViewModel.secondOptionIndex.value) {
                        0 -> TransactionType.IMPORT.text
                        1 -> TransactionType.EXPORT.text
                        else -> null
                    }

                    if (rentaToViewModel.secondOptionIndex.value != null) {
                        RentaToInfoData(
                            selectedValue?.let { getString(it) },
                            R.color.primary_text_color,
                            null,
                            null,
                            MessageViewType.TEXT_VIEW_TYPE,
                            { resetSecondOption() }
                        )
                    } else {
                        // Unlike the first placeholder, this one carries primary_text_color and 2.
                        RentaToInfoData(
                            null,
                            null,
                            R.color.primary_text_color,
                            2,
                            MessageViewType.PLACEHOLDER_VIEW_TYPE,
                            null
                        )
                    }
                }

                else -> RentaToInfoData(
                    segment,
                    null,
                    null,
                    null,
                    MessageViewType.TEXT_VIEW_TYPE,
                    null
                )
            }
        }

        val additionalItem = RentaToInfoData(
            ".",
            null,
            null,
            null,
            MessageViewType.TEXT_VIEW_TYPE,
            null
        )

        val updatedItems = optionItems + additionalItem
        adapter.submitList(updatedItems)
        // Every rebuild clears the error, so making or resetting a pick removes any warning on
        // screen.
        rentaToViewModel._errorMessage.update { null }
    }

    /**
     * Each method forwards to a private method on the given fragment, which lets callers outside
     * the class trigger confirm, cancel and the two slot resets.
     */
    companion object {
        // The static forms the shared click classes call (StepOneClickListener, StepOneCallback).
        @JvmStatic fun handlePrimaryButtonClick(fragment: RentaToStep1Fragment) = fragment.showSelectionError()
        @JvmStatic fun handleSecondaryButtonClick(fragment: RentaToStep1Fragment) = fragment.resetSelections()
        @JvmStatic fun handlePrimaryCallback(fragment: RentaToStep1Fragment) = fragment.resetFirstOption()
        @JvmStatic fun handleSecondaryCallback(fragment: RentaToStep1Fragment) = fragment.resetSecondOption()
    }

    /**
     * Public aliases that behave exactly like setFirstOptionIndex and setSecondOptionIndex.
     */
    fun selectFirstGroup(optionIndex: Int) = setFirstOptionIndex(optionIndex)
    fun selectSecondGroup(optionIndex: Int) = setSecondOptionIndex(optionIndex)
}
