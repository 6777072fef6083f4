/*
 * Runs the reset-password screen, with an email field and a password field that each set or clear
 * their own error on every edit. Submit re-checks both fields through isFieldsValid, which also
 * flags fields never typed into, and only then passes the email text to resetPassword on the view
 * model scoped to nav_graph. When that view model's resetPasswordData emits, the screen moves on
 * to confirmPhoneFragment. The view binding exists only between onCreateView and onDestroyView, so
 * every later use goes through a null check.
 */
package com.zensazo.smartcustoms.ui.fragments.reset_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import com.zensazo.smartcustoms.R
import app.binding.FragmentResetPasswordBinding
import app.customs.MainViewModel2
import app.customs.RegistrationViewModel2

class ResetPasswordFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var binding: FragmentResetPasswordBinding? = null

    // Shared with the other screens of nav_graph (which holds the registration graph), where the
    // forgot-password screens keep the passport number and the checked code
    private val viewModel by navGraphViewModels<RegistrationViewModel2>(R.id.nav_graph)

    private fun getRegisterViewModel() = viewModel

    /**
     * Only valid while a view exists and neither layout shows an error. Empty fields get the same
     * errors the text listeners set, so a field never typed into fails.
     */
    private fun isFieldsValid(): Boolean {
        // The local copy lets Kotlin smart-cast the binding to non-null for the rest of the
        // method.
        val binding = binding
        if (binding == null) {
            return false
        }

        if (binding.edLEmail.editText?.text.isNullOrEmpty()) {
            binding.edLEmail.error = "error"
        }
        if (binding.edtlPassword.editText?.text.isNullOrEmpty()) {
            binding.edtlPassword.error = "other error"
        }

        // The errors are read after the empty checks above. For example, email "a" with an empty
        // password leaves the email error null but gives the password layout "other error", so the
        // method returns false.
        val emailFieldError = binding.edLEmail.error
        val passwordFieldError = binding.edtlPassword.error

        return emailFieldError == null && passwordFieldError == null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)

        // The binding was assigned on the line above, so it is non-null here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view while the fragment instance itself may
        // live on in the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers here use viewLifecycleOwner, which exists only once the view has been
        // created.
        observeViewModel(viewModel)

        binding?.also { binding ->

            binding.edLEmail.editText?.addTextChangedListener { editable ->
                val phoneNumberString = editable?.toString()
                if (phoneNumberString.isNullOrEmpty()) {
                    binding.edLEmail.error = "error"
                } else {
                    binding.edLEmail.error = null
                }
            }

            binding.edtlPassword.editText?.addTextChangedListener { editable ->
                val password = editable?.toString()
                if (password.isNullOrEmpty()) {
                    binding.edtlPassword.error = "other error"
                } else {
                    binding.edtlPassword.error = null
                }
            }

        }

        binding?.also { binding ->
            binding.btnGoBack.setOnClickListener {
                requireActivity().onBackPressed()
            }

            // Nothing is sent while either field is empty.
            binding.btnSubmit.setOnClickListener {
                if (isFieldsValid()) {
                    getRegisterViewModel().resetPassword(this.binding?.edLEmail?.editText?.text.toString())
                }
            }
        }

    }

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed, and
        // each emission navigates once.
        getRegisterViewModel().resetPasswordData.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.confirmPhoneFragment)
        }
    }

}
