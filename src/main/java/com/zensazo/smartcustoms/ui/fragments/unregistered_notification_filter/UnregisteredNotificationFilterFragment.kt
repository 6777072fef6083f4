/*
 * Edits the TIN and registration-number filters held in the activity-scoped
 * NotificationFilterViewModel. The text fields are first filled from the view model. Listeners
 * then copy every later edit back into it, so the view model holds what is typed. Reset only
 * clears the fields, and that change flows through those same listeners. Apply asks the view model
 * for refreshed data and pops this screen once the request's callback runs.
 */
package com.zensazo.smartcustoms.ui.fragments.unregistered_notification_filter

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseFragment
import com.zensazo.smartcustoms.R
import app.binding.UnregisteredNotificationFilterBinding
import kotlinx.coroutines.launch
import app.customs.NotificationFilterViewModel

internal class UnregisteredNotificationFilterFragment : BaseFragment() {
    private var binding: UnregisteredNotificationFilterBinding? = null
    private val viewModel: NotificationFilterViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater.inflate(R.layout.fragment_unregistered_notification_filter, container, false)
        binding = UnregisteredNotificationFilterBinding.bind(rootView)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbarAndSearchView(viewModel)

        binding?.apply {
            // The fields are filled before setupViews adds the text listeners, so restoring these
            // values does not write them straight back to the view model.
            tin.editText?.setText(viewModel.tinNumber.value)
            registrationNumber.editText?.setText(viewModel.registrationNumber.value)
            viewLifecycleOwner.lifecycleScope.launch {
                this@UnregisteredNotificationFilterFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.availableStatusStates.collect {

                    }
                }
            }

        }

        setupViews()
    }

    private fun setupViews() {
        with(binding) {
            this ?: return
            tin.editText?.addTextChangedListener(afterTextChanged = ::onTinNumberChanged)
            registrationNumber.editText?.addTextChangedListener(afterTextChanged = ::onRegNumberChanged)
            applyButton.setOnClickListener { applyFilters() }
            // Clearing the text fires afterTextChanged, which stores empty strings in the view
            // model. No request is made until apply is pressed.
            resetButton.setOnClickListener {
                tin.editText?.text?.clear()
                registrationNumber.editText?.text?.clear()
            }

        }
    }

    private fun onTinNumberChanged(text: Editable?) {
        viewModel.tinNumber.value = text.toString()
    }

    private fun onRegNumberChanged(text: Editable?) {
        viewModel.registrationNumber.value = text.toString()
    }

    private fun applyFilters() {
        // The back stack is popped only inside the callback, so this screen stays visible until
        // the view model reports that the request is done.
        viewModel.requestNotificationData(isRefreshRequest = true) {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Exposes the private applyFilters for a given instance, so code outside the class can start
     * the same request-then-close sequence.
     */
    companion object {
        /** The apply click as ClickHandler (kind 10) makes it. */
        fun applyFilters(fragment: UnregisteredNotificationFilterFragment) = fragment.applyFilters()
    }
}
