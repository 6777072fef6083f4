/*
 * Handles values delivered to the login screen, with valueOf picking the branch. Branch 0 takes a
 * stored token and shows a continue button labelled with the user's name. Branch 1 takes a login
 * result and opens the main activity on true. Any other value takes API status data and may open
 * the maintenance dialog. Each branch ignores a null value.
 */
package app.login

import android.content.Intent
import android.view.View
import app.ui.common2.MaintenanceState
import app.util.AppUtils
import app.util.decodeBase64String
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ApiStatusData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.ui.fragments.login.LoginFragment
import com.zensazo.smartcustoms.util.PreferenceUtils
import org.json.JSONObject

internal class LoginCallback(fragment: LoginFragment, valueOf: Int) : (Any?) -> Unit {
    private val valueOf: Int = valueOf
    private val fragment: LoginFragment = fragment

    override fun invoke(p0: Any?) {
        when (valueOf) {
            0 -> {
                val token = p0 as String?
                if (token != null) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val button = binding.continueButton
                        var name = ""
                        try {
                            // the user's name is read from the token's payload part
                            val parts = token.split(Regex("\\.")).toTypedArray()
                            // Example: for a token "a.b.c", "b" is decoded, parsed as JSON and
                            // user.name formatted, while a token without a dot throws on parts[1]
                            // and lands in the catch.
                            name = AppUtils.formatName(
                                JSONObject(decodeBase64String(parts[1])).getJSONObject("user").getString("name")
                            )
                        } catch (e: Exception) {
                            // the button is still shown, just without a name
                        }
                        // If parsing failed, the continue_as string is filled with an empty name.
                        button.text = fragment.getString(R.string.continue_as, name)
                        // The click passes the same token on to startFastLogin.
                        button.setOnClickListener { LoginFragment.startFastLogin(fragment, token) }
                        button.visibility = View.VISIBLE
                    }
                }
            }
            1 -> {
                if ((p0 as Boolean?) == true) {
                    // The logged-in flag is stored before the switch, and finishing the hosting
                    // activity keeps the login screen off the back stack.
                    PreferenceUtils().isLoggedIn = true
                    fragment.startActivity(Intent(fragment.context, MainActivity::class.java))
                    fragment.activity?.finish()
                }
            }
            else -> {
                val data = p0 as ApiStatusData?
                if (data != null) {
                    val infoText = data.infoText
                    if (infoText != null) {
                        val infoHeader = data.infoHeader
                        // The dialog opens only when both texts are present and MaintenanceState
                        // reports the user has not been told yet; this code does not set that flag
                        // itself.
                        if (infoHeader != null && !MaintenanceState.hasNotifiedUserAboutMaintenance) {
                            // infoText becomes the dialog body and infoHeader its title.
                            AppUtils.navigateSafely(fragment, MaintenanceDialogArgs(infoText, infoHeader), null)
                        }
                    }
                }
            }
        }
    }
}
