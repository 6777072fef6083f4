/*
 * Acts as a one-argument function whose behaviour is picked by kind. Kind 0 forwards a non-null
 * ChangePasswordEvent to the activity. Kind 1 marks the user logged in and opens MainActivity when
 * given true. Any other kind shows a list dialog of service names. The result is always Unit.
 */
package ui.login.helpers

import android.app.AlertDialog
import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.zensazo.smartcustoms.ui.activities.login.LoginActivity
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import app.ui.common2.ChangePasswordEvent

class LoginActivityCallback(private val activity: LoginActivity, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as ChangePasswordEvent?
                if (p1 != null) {
                    activity.onChangePasswordEvent(p1)
                }
            }
            1 -> {
                // A null or false value does nothing; only true logs in.
                p1 as Boolean?
                if (p1 == true) {
                    // The flag is saved before MainActivity starts, and the login activity is
                    // finished last, so back does not return to it.
                    PreferenceUtils().isLoggedIn = true
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val triple = p1 as Triple<String, String, Array<String>>
                val (baseUrl, uuid, keyServices) = triple
                // Being above DESTROYED covers every other lifecycle state, so no dialog is built
                // for a destroyed activity.
                if (activity.lifecycle.currentState.compareTo(Lifecycle.State.DESTROYED) > 0) {
                    activity.let {
                        val builder = AlertDialog.Builder(it)
                        keyServices.let { array ->
                            builder.setItems(array) { dialog, which ->
                                LoginActivity.onDialogItemSelected(
                                    array,
                                    activity,
                                    baseUrl,
                                    uuid,
                                    dialog,
                                    which
                                )
                            }
                            // Back presses and outside touches cannot dismiss the dialog, so it
                            // closes only through an item choice.
                            builder.setCancelable(false)
                            builder.create()
                            builder.show()
                        }
                    }
                }
            }
        }
        return Unit
    }
}
