/*
 * Shows a progress layout while a version check and login lookups run, then starts either the main
 * or the login screen and finishes itself. A mandatory, inactive version raises a non-cancelable
 * dialog and sets updateRequired, which keeps navigateNext from leaving. navigateNext can be
 * reached twice: from fetchLoginState when its callback gets false, and from the 1500 ms delayed
 * post. After the first call has run finish(), the isFinishing check turns the later call into a
 * no-op. The serviceName, type and declarationNumber extras are passed on to the next screen.
 */
package com.zensazo.smartcustoms.ui.activities.splash

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.login.LoginActivity
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import app.binding.ProgressBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.customs.AuthViewModel

class SplashActivity : BaseActivity() {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Created on first access and scoped to this activity, so the observer, the token coroutine
     * and fetchLoginState share one instance.
     */
    private val loginViewModel by viewModels<AuthViewModel>()


    var didShowLanguageDialog = false
    /**
     * Set only when the mandatory-update dialog is shown; once true, navigateNext never leaves
     * this screen.
     */
    private var updateRequired = false
    lateinit var binding: ProgressBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Asks for an update when the installed version is no longer active
        loginViewModel.isVersionActive().observe(this) { data ->
            val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogStyle)
            alertDialog.apply {

                if (data.mandatory && !data.active) {
                    updateRequired = true

                    // Without this, back or an outside tap would close the dialog and leave the
                    // user on the progress screen with no way forward.
                    this.setCancelable(false)
                    this.setIcon(R.drawable.ic_warning)
                    this.setTitle(this@SplashActivity.getString(R.string.warningg))
                    this.setMessage(this@SplashActivity.getString(R.string.update_available))
                    this.setPositiveButton(this@SplashActivity.getString(R.string.update)) { dialogInterface: DialogInterface, i: Int ->
                        val id = "com.zensazo.smartcustoms"
                        try {
                            val webIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=${id}")
                            )
                            startActivity(webIntent)
                            // The dialog is cancelled only after startActivity succeeds; if the
                            // intent cannot be handled, the exception is logged and the dialog
                            // stays up.
                            dialogInterface.cancel()
                        } catch (e: Exception) {
                            Log.e("ERROR", e.message.toString())
                        }
                    }
                    val dialog = this.show()

                    // getButton is read after show() because the dialog's buttons exist only once
                    // it has been created.
                    val positivebtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    positivebtn.setTextColor(getColor(R.color.office_blue))
                }

            }
        }


        lifecycleScope.launch(Dispatchers.IO) {
            loginViewModel.validateToken()
        }

        fetchLoginState()

        // Moves on after the splash delay
        Handler(mainLooper).postDelayed({
            navigateNext()
        }, 1500)
    }

    fun fetchLoginState() {
        val vm = loginViewModel
        // The third lambda receives a Boolean; on false it navigates at once instead of waiting
        // out the splash delay.
        vm.execute(
            { vm.isLoggedIn() },
            { vm.validateToken() },
            { data ->
                if(!data){
                     navigateNext()
                }
            }
        )
    }


    fun navigateNext() {
        if (isFinishing || updateRequired) return
        val serviceName: String? = intent?.getStringExtra("serviceName")
        // Example: when not logged in and launched with a serviceName extra, the user sees a toast
        // and is sent to LoginActivity with that extra still attached.
        val activity = if(PreferenceUtils().isLoggedIn) MainActivity::class.java else {
            serviceName?.let {
                Toast.makeText(applicationContext,  getString(R.string.login_or_register_to_use),
                    Toast.LENGTH_SHORT).show()
            }

            LoginActivity::class.java}
        val intent = Intent(applicationContext, activity )
        intent.putExtra("serviceName",serviceName)
        intent.putExtra("type", this.intent?.getStringExtra("type"))
        intent.putExtra("declarationNumber", this.intent?.getStringExtra("declarationNumber"))
        startActivity(intent)
        finish()
    }
}
