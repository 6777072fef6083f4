/*
 * Runs the login screen, which starts the ASAN login and handles its return. The visible login
 * button hands its click to the asanLogin view, which is given the redirect URI, scope, state and
 * a client id here. The ASAN Login page's answer comes back as the host activity's intent data,
 * and the code in it is sent to AuthViewModel. All later results reach the screen only through
 * observers on that view model: a fast-login token leads to another login, and a certificate list
 * opens the VOEN dialog whose choice leads to one more. The binding exists only between
 * onCreateView and onDestroyView, so every callback reaches it through a null check.
 */
package com.zensazo.smartcustoms.ui.fragments.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.zensazo.smartcustoms.util.PreferenceUtils
import app.binding.LoginFragmentBinding
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.common2.MaintenanceState
import app.customs.LoginResultLambda
import app.login.LoginCallback
import app.voen.VoenDialogFragment
import app.voen.VoenItem
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.asan.LoginBodyData
import com.zensazo.smartcustoms.data.asan.UserLoginData
import app.customs.AuthViewModel
import app.customs.MainViewModel2

class LoginFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    var binding: LoginFragmentBinding? = null

    companion object {
        /**
         * One random value for the app's process, so the login screen that the ASAN Login page
         * returns to (a recreated fragment too) knows the state it sent.
         */
        val state = UUID.randomUUID().toString()

        @JvmStatic
        fun startFastLogin(fragment: LoginFragment, fastLoginToken: String) {
            // Sends the fast-login token, the stored access token (an empty string if none is
            // stored) and the stored fast-login certificate. The final true sets this call apart
            // from the login after the VOEN choice, which passes false.
            fragment.loginViewModel.login(
                fastLoginToken,
                PreferenceUtils().accessToken.orEmpty(),
                PreferenceUtils().fastLoginCert,
                true
            )
        }
    }

    // ── AsanLogin config ──
    val redirectUri = "smartcustoms://asanlogin"
    /**
     * The scopes are separated by %20, an encoded space, not by plain spaces.
     */
    val scope = "user%20openid%20certificate%20session"

    /**
     * Scoped to this fragment, so the view model and its viewModelScope outlive a view recreation
     * but end with the fragment.
     */
    private val loginViewModel: AuthViewModel by viewModels()

    /**
     * Must run after the view exists, because each observer is bound to viewLifecycleOwner and is
     * removed when that view is destroyed; onViewCreated calls it.
     */
    override fun observeViewModel(viewModel: MainViewModel2) {
        super.observeViewModel(viewModel)

        // Fast login callback (ASAN birbasa login)
        loginViewModel.fastLoginToken.observe(viewLifecycleOwner) {
            startFastLogin(this, it)
        }

        // A finished login opens the main screen
        loginViewModel.navigate.observe(viewLifecycleOwner) { LoginCallback(this, 1).invoke(it) }

        // API status: the maintenance notice
        loginViewModel.apiStatus.observe(viewLifecycleOwner) { LoginCallback(this, 2).invoke(it) }

        // An ASAN login with several business certificates: the VOEN choice, then the login for it
        loginViewModel.certs.observe(viewLifecycleOwner) { result ->
            val data = result?.data as? UserLoginData ?: return@observe
            // The return above drops any result whose data is not UserLoginData. Otherwise each
            // certificate becomes one dialog row, with an empty VOEN when it has none and the
            // token_auth text when it has no position name.
            VoenDialogFragment().apply {
                items = data.certificate?.certificates.orEmpty().map {
                    VoenItem(it.structureData?.voen.orEmpty(), it.structureData?.positionName ?: this@LoginFragment.getString(R.string.token_auth))
                }
                // Preselects the VOEN stored in preferences, if there is one.
                selectedVoen = PreferenceUtils().selectedVoen
                // The dialog hands back the chosen VOEN, which is sent with the id token and
                // access token of this same result and false.
                onDismissCallback = { voen ->
                    loginViewModel.login(data.token.idToken, data.token.accessToken, voen, false)
                }
            }.show(childFragmentManager, "DIALOG_VOEN")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = LoginFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Progress overlay-ə toxununca heç nə etməsin (gizli təbəqə)
        binding?.loadingOverlay?.setOnClickListener { }

        // ASAN Login düyməsi
        binding?.let {
            // The visible button only forwards the click, so the flow set up on asanLogin runs the
            // same from either view.
            it.loginButton.setOnClickListener { binding?.asanLogin?.performClick() }

            // w is read back further down as the client id of the code exchange, so this block has
            // to run before the redirect is handled.
            it.asanLogin.run {
                x = redirectUri
                z = scope
                w = "YOUR_ASAN_LOGIN_CLIENT_ID"
                y = state
                A = 1
            }
        }

        // Xarici/qeydiyyat və digər listener-lər
        binding?.run {
            // Shows the registration and foreign-login choices in place of this button;
            // closeOptionsButton undoes exactly these four changes.
            moreOptionsButton.setOnClickListener {
                moreOptionsButton.visibility = View.GONE
                registerText.visibility = View.VISIBLE
                foreignLoginButton.visibility = View.VISIBLE
                closeOptionsButton.visibility = View.VISIBLE
            }

            registerText.setOnClickListener {
                findNavController().navigate(
                    LoginFragmentDirections.actionLoginFragmentToRegisterFirstNewFragment()
                )
            }

            foreignLoginButton.setOnClickListener {
                findNavController().navigate(
                    LoginFragmentDirections.actionLoginFragmentToLoginForeignFragment()
                )
            }

            closeOptionsButton.setOnClickListener {
                binding?.run {
                    moreOptionsButton.visibility = View.VISIBLE
                    registerText.visibility = View.GONE
                    foreignLoginButton.visibility = View.GONE
                    closeOptionsButton.visibility = View.GONE
                }
            }
        }

        // Observe və ilk login yoxlamaları
        observeViewModel(loginViewModel)

        // The ASAN Login page returns to smartcustoms://asanlogin?code=... (the intent of the host
        // activity): the code is exchanged for the tokens once, and LoginResultLambda goes on. A
        // redirect whose state is not the one sent is not taken.
        val redirect = activity?.intent?.data
        // takeIf yields null for any other scheme, host or state, which leaves code null so
        // nothing is sent; for example, a redirect whose state differs from this process's value
        // is dropped even if it carries a code.
        val code = redirect?.takeIf { it.scheme == "smartcustoms" && it.host == "asanlogin" && it.getQueryParameter("state") == state }?.getQueryParameter("code")
        if (code != null) {
            // Clearing the intent data is what stops a second exchange of the same code when the
            // view is created again, since the activity and its intent outlive the view.
            activity?.intent?.data = null
            val clientId = binding?.asanLogin?.w.orEmpty()
            loginViewModel.launchRequest(
                { loginViewModel.authRepository.asanLogin(LoginBodyData(clientId, code, "authorization_code", redirectUri)) },
                { LoginResultLambda(loginViewModel).invoke(it) }
            )
        }

        // Scrolls to the bottom 100 ms later, once layout has run; binding?. covers a view
        // destroyed before then.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
        }, 100)

        // Maintenance yalnız app açıldıqdan sonra 1 dəfə yoxlansın
        if (!MaintenanceState.hasCheckedMaintenance) {
            val loginViewModel = loginViewModel
            // Runs without the loading overlay and hands the result to onMaintenanceChecked; this
            // block only reads the flag and never sets it.
            loginViewModel.launchRequest(
                { loginViewModel.checkMaintenance() },
                { loginViewModel.onMaintenanceChecked(it) },
                showLoading = false
            )
        }
        // The background refresh starts only when both an access token and an ASAN token are
        // stored; if either is missing, it is skipped silently.
        val accessToken = PreferenceUtils().accessToken
        if (accessToken != null) {
            val asanToken = PreferenceUtils().asanToken
            if (asanToken != null) {
                val loginViewModel = loginViewModel
                // Launched on the IO dispatcher in viewModelScope, so it is not cancelled when the
                // view is destroyed, only when the view model is cleared.
                loginViewModel.viewModelScope.launch(Dispatchers.IO) {
                    loginViewModel.refreshAsanLogin(accessToken, asanToken)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; callbacks that fire later then find null and do nothing.
        binding = null
    }
}
