/*
 * Runs the second registration step, collecting first name, last name and email and passing them
 * to register on the nav-graph-scoped view model together with checkDetailsBodyData and guid from
 * the navigation arguments. A tap on submit registers only when both names are non-blank and the
 * email passes isValidEmail; otherwise a warning dialog is shown through the host BaseActivity.
 * Any non-null registrationData pops this screen.
 */
package com.zensazo.smartcustoms.ui.fragments.register_step_2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.R
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import app.binding.RegisterStep2Args
import register.RegisterStep2FragmentArgs
import app.ui.base.BaseActivity
import app.util.isValidEmail
import app.customs.MainViewModel2
import app.customs.RegistrationViewModel2

class RegisterStep2Fragment : BaseFragment() {

    /**
     * checkDetailsBodyData and guid are read from these arguments, not from the view model, and
     * passed on unchanged.
     */
    private val args by navArgs<RegisterStep2FragmentArgs>()
    /**
     * Same nav_graph-scoped view model as the first register step.
     */
    private val registerViewModel: RegistrationViewModel2 by navGraphViewModels(R.id.nav_graph)
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var binding: RegisterStep2Args? = null

    override fun observeBaseViewModel(baseViewModel: MainViewModel2) {
        super.observeBaseViewModel(baseViewModel)
        // A registered account, including one already held when the view is created, closes
        // this screen; the null the login screens reset it to does not.
        registerViewModel.registrationData.observe(viewLifecycleOwner) {
            it ?: return@observe
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return RegisterStep2Args.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeBaseViewModel(registerViewModel)
        // The listener keeps submitBinding for reading values, but its check reads the binding
        // field again.
        binding?.let { submitBinding ->
            submitBinding.submitButton.setOnClickListener {
                binding?.run {
                    // Comparing with false means a missing EditText fails the check just as blank
                    // text does.
                    if (
                        firstNameLayout.editText?.text?.isBlank() == false &&
                        lastNameLayout.editText?.text?.isBlank() == false &&
                        isValidEmail(emailLayout.editText?.text.toString())
                    ) {
                        registerViewModel.register(
                            submitBinding.firstNameLayout.editText?.text.toString(),
                            submitBinding.lastNameLayout.editText?.text.toString(),
                            submitBinding.emailLayout.editText?.text.toString(),
                            args.checkDetailsBodyData,
                            args.guid
                        )
                        // Returning here skips the warning that follows.
                        return@setOnClickListener
                    }
                }

                (activity as? BaseActivity)?.run {
                    showCustomDialog(
                        // Warning for an incomplete or invalid form
                        dialogData = Pair(
                            "DIALOG_WARNING",
                            context?.getString(R.string.please_fill_names_and_email)
                                .toString()
                        )
                    )
                }
            }
        }
    }

    companion object {
        /** Runs what the screen's submit button does: checks the form and registers, or warns. */
        @JvmStatic fun submitRegistration(target: RegisterStep2Fragment, binding: RegisterStep2Args) {
            // callOnClick runs the listener set in onViewCreated, which reads target's own
            // binding; before that it does nothing.
            binding.submitButton.callOnClick()
        }
    }
}
