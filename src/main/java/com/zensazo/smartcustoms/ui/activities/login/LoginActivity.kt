package com.zensazo.smartcustoms.ui.activities.login

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.ActivityLoginBinding
import app.customs.AuthViewModel
import app.ui.base.BaseActivity
import app.ui.common2.ChangePasswordEvent
import ui.login.helpers.LoginActivityCallback
import ui.login.helpers.LoginViewModelSupplier
import ui.login.helpers.ObserverFunctionAdapter

/**
 * The signed-out part of the app: hosts the login graph (onboarding, ASAN login, foreign login, registration,
 * password reset). A successful login opens MainActivity (LoginActivityCallback kind 1). The ASAN Login page
 * returns to smartcustoms://asanlogin (intent filter of this activity).
 */
class LoginActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding

    val loginViewModel: AuthViewModel by ViewModelLazy(
        AuthViewModel::class,
        { LoginViewModelSupplier(this, 1).invoke() as ViewModelStore },
        { LoginViewModelSupplier(this, 0).invoke() as ViewModelProvider.Factory },
        { LoginViewModelSupplier(this, 2).invoke() as CreationExtras }
    )

    companion object {
        /** The service picked in the key-services dialog opens its page for this login session. */
        @JvmStatic
        fun onDialogItemSelected(
            services: Array<String>,
            activity: LoginActivity,
            baseUrl: String,
            uuid: String,
            dialog: DialogInterface,
            which: Int
        ) {
            dialog.dismiss()
            val uri = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("uuid", uuid)
                .appendQueryParameter("service", services[which])
                .build()
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loginViewModel.uiState.observe(this, ObserverFunctionAdapter(LoginActivityCallback(this, 0)))
        loginViewModel.navigate.observe(this, ObserverFunctionAdapter(LoginActivityCallback(this, 1)))
    }

    // The ASAN Login page hands its result back to smartcustoms://asanlogin while this single-task
    // screen is open: the new intent replaces the old one, and the screen is built again so that
    // the login screen, which reads the code when its view is created, takes it.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent.data != null) recreate()
    }

    fun onChangePasswordEvent(event: ChangePasswordEvent) {
        setLoadingState(event)
    }
}
