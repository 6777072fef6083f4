package app.ui.callbacks

import android.content.Intent
import androidx.fragment.app.Fragment
import com.zensazo.smartcustoms.ui.activities.login.LoginActivity
import com.zensazo.smartcustoms.util.PreferenceUtils

/**
 * The exit button of the session-expired dialog shown over a sheet ([kind] names the sheet): the
 * session is cleared, login opens and the host activity finishes.
 */
class FragmentActionDispatcher(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        val fragment = target as Fragment
        PreferenceUtils().clearSession(false)
        fragment.startActivity(Intent(fragment.context, LoginActivity::class.java))
        fragment.activity?.finish()
    }
}
