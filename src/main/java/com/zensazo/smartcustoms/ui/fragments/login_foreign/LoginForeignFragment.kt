/*
 * Shows the login form for foreign users and the way into registration. Both view models are
 * shared by the whole nav_graph, so the typed login and password and the cleared registration
 * state written here are what the graph's other screens see. A tap on the login button goes
 * through submitLogin: it checks both fields, copies them into AuthViewModel and starts the
 * request. The observer registered in observeViewModel then opens MainActivity once navigate turns
 * true. The companion functions take the fragment and its binding as arguments and reach the
 * private view models through the fragment.
 */
package com.zensazo.smartcustoms.ui.fragments.login_foreign

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import com.zensazo.smartcustoms.R
import app.binding.LoginForeignFragmentBinding
import app.ui.base.BaseActivity
import app.util.AppUtils
import app.util.SharedElementUtils
import app.util.resolveThemeData
import androidx.lifecycle.MutableLiveData
import app.customs.ApiCallCoroutine
import app.customs.ApiResultHandler
import app.customs.AuthViewModel
import app.customs.MainViewModel2
import app.customs.RegistrationViewModel2
import com.zensazo.smartcustoms.ui.activities.main.MainActivity

class LoginForeignFragment : BaseFragment() {

    /**
     * Graph-scoped: every destination in nav_graph gets this same instance, which lives until the
     * graph leaves the back stack.
     */
    private val loginViewModel: AuthViewModel by navGraphViewModels(R.id.nav_graph)
    private val registerViewModel: RegistrationViewModel2 by navGraphViewModels(R.id.nav_graph)
    var binding: LoginForeignFragmentBinding? = null

    companion object {
        @JvmStatic
        fun submitLogin(fragment: LoginForeignFragment, binding: LoginForeignFragmentBinding) {
            // isFieldsValid fails for a missing binding, a missing edit text or blank text. Past
            // this point both fields therefore exist and hold non-blank text, so toString yields
            // what was typed.
            if (fragment.isFieldsValid()) {
                fragment.loginViewModel.apply {
                    // The inputs are copied into the view model before the foreign login
                    // (ApiCallCoroutine 2) runs; ApiResultHandler stores its answer.
                    (foreignUserLogin as MutableLiveData<String>).value = binding.usernameLayout.editText?.text.toString()
                    (foreignUserPassword as MutableLiveData<String>).value = binding.passwordLayout.editText?.text.toString()

                    launchRequest(
                        ApiCallCoroutine(2, this)::run,
                        ApiResultHandler(2, this)::run
                    )
                }
            } else {
                // The warning appears only when the host is a BaseActivity; under any other host
                // an invalid form gets no feedback.
                val activity = fragment.activity as? BaseActivity
                if (activity != null) {
                    val message = fragment.context?.getString(R.string.validation_fill_descriptions).toString()
                    activity.showDialog("DIALOG_WARNING" to message)
                }
            }
        }

        /**
         * Resets the registration form and opens the registration screen.
         */
        @JvmStatic
        fun resetRegisterForm(fragment: LoginForeignFragment, binding: LoginForeignFragmentBinding) {
            // The registration screens share this graph-scoped view model, so without these resets
            // registration would open with whatever an earlier attempt had typed.
            fragment.registerViewModel.apply {
                citizenshipName = ""
                with(checkDetailsBodyData) {
                    citizenship = ""
                    passportNumber = ""
                    birthDate = ""
                    phoneNumber = ""
                    password = ""
                    confirmPassword = ""
                }
            }

            // scrollView is paired with the transition name bottomView, so the registration screen
            // can take it as a shared element.
            AppUtils.navigateSafely(
                fragment,
                LoginForeignFragmentDirections.actionLoginForeignFragmentToRegisterFirstNewFragment(),
                SharedElementUtils.create(binding.scrollView to "bottomView")
            )
        }
    }

    override fun observeViewModel(viewModel: MainViewModel2) {
        super.observeViewModel(viewModel)

        // A finished login (profile stored) opens the main screen, as on the ASAN login screen.
        loginViewModel.navigate.observe(viewLifecycleOwner) {
            // Only true navigates, while null or false leave the screen as it is. Finishing the
            // activity means back from MainActivity does not return to this login.
            if (it == true) {
                startActivity(Intent(context, MainActivity::class.java))
                activity?.finish()
            }
        }
    }

    /**
     *  Checks that both login fields are filled in.
     */
    private fun isFieldsValid(): Boolean {
        // A missing binding counts as invalid, and so does a field that is null, empty or
        // whitespace only.
        val binding = binding ?: return false
        var isValid = true
        binding.apply {
            if (usernameLayout.editText?.text.isNullOrBlank()) isValid = false
            if (passwordLayout.editText?.text.isNullOrBlank()) isValid = false
        }
        return isValid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Both move transitions are set before the view is inflated, so they apply when this
        // fragment enters and when it is popped.
        val transition = TransitionInflater.from(context)
        sharedElementEnterTransition = transition.inflateTransition(android.R.transition.move)
        sharedElementReturnTransition = transition.inflateTransition(android.R.transition.move)

        val binding = LoginForeignFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerViewModel.run {
            // These results live in the graph-scoped view model, so they are nulled on each view
            // creation; otherwise a result from an earlier registration or OTP attempt would still
            // be held for the next observer.
            _checkDetails.value = null
            _checkDetails2Step.value = null
            _registration.value = null
            _otpForgotPassword.value = null
            _checkOtpForgotPassword.value = null
        }

        binding?.apply {

            backButton.setOnClickListener { findNavController().navigateUp() }

            registerButton.setOnClickListener {
                resetRegisterForm(this@LoginForeignFragment, this)
            }

            loginButton.setOnClickListener {
                submitLogin(this@LoginForeignFragment, this)
            }
            // Unlike registerButton, this opens registration without resetting the form and
            // without a shared element.
            newUserText.setOnClickListener {
                findNavController().navigate(
                    LoginForeignFragmentDirections.actionLoginForeignFragmentToRegisterFirstNewFragment()
                )
            }
        }
        activity?.window?.run {
            // The system-bar flag lets the window paint its own status bar, so it is added before
            // the color is set; the color comes from the theme's darkTeal attribute.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resolveThemeData(R.attr.darkTeal, activity?.theme)
        }

        // Called on each view creation; the observers end with the view, so repeated views do not
        // stack them.
        observeViewModel(loginViewModel)
    }
}
