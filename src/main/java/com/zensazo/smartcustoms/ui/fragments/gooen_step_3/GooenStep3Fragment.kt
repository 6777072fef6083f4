/*
 * Shows the last step of the Gooen flow. It displays a summary of the person, a country name and
 * the gooen value, all read from the graph-scoped view model, plus a button that opens the payment
 * screen. When the view is created it sets the activity's navigation icon and progress, fills only
 * the fields the data actually holds, and registers a back handler. All view access goes through
 * the nullable binding, which exists only between onCreateView and onDestroyView.
 */
package com.zensazo.smartcustoms.ui.fragments.gooen_step_3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import databinding.GooenStep3Binding
import app.customs.GooenViewModel

class GooenStep3Fragment : BaseFragment() {

    var binding: GooenStep3Binding? = null

    /**
     * Scoped to the Gooen graph, so this step reads the same data that the earlier steps
     * filled in.
     */
    private val gooenViewModel: GooenViewModel by navGraphViewModels(R.id.gooen_nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return GooenStep3Binding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view while the fragment instance may still sit on the
        // back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.setNavigationIconDrawable(null)
        (activity as MainActivity?)?.updateProgress(3, 3)

        // The payment screen always receives a Double compensation of zero under the
        // "compensation" key.
        binding?.actionButton?.setOnClickListener {
            findNavController().navigate(
                R.id.action_gooenStep3Fragment_to_gooenPaymentFragment,
                bundleOf("compensation" to 0.00)
            )
        }

        binding?.run {
            // Values are read once here and nothing observes them, so later view model changes do
            // not refresh these fields.
            gooenViewModel.addGooenData.value?.person?.let { person ->
                listOf(nameLayout, countryLayout, pinLayout).forEach { it.isVisible = true }
                // A null part prints as empty but both spaces stay, so a missing surname leaves
                // two spaces between name and father name.
                nameText.text = "${person.name.orEmpty()} ${person.surname.orEmpty()} ${person.fatherName.orEmpty()}"
                // The country comes from a fixed code in the dictionaries, not from the person. It
                // is null when the dictionaries are unloaded or hold no match.
                countryText.text = gooenViewModel.dictionaries.value?.countries?.find { it?.code == "031" }?.name
                pinText.text = person.pin
            }

            // The title becomes the result string with the gooen value only when the status is
            // "old"; otherwise the layout's title is kept.
            gooenViewModel.addGooenData.value?.takeIf { it.status == "old" }?.run {
                with(titleText) {
                    text = getString(R.string.gooen_result_title, gooenViewModel.addGooenData.value?.gooen)
                }
            }

            gooenViewModel.addGooenData.value?.takeIf { it.gooen != null }?.let {
                gooenLayout.isVisible = true
                gooenText.text = gooenViewModel.addGooenData.value?.gooen
            }
        }

        // The callback is tied to this fragment's view lifecycle. Back returns to step 1 and keeps it,
        // and falls back to gooenFragment when step 1 is not on the back stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            val isPopped = findNavController().popBackStack(R.id.gooenStep1Fragment, false)
            if (!isPopped) {
                findNavController().popBackStack(R.id.gooenFragment, false)
            }
        }
    }
}
