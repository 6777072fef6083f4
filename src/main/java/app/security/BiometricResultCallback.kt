package app.security

import app.ui.common2.AppFlags
import com.zensazo.smartcustoms.ui.activities.security.SecurityActivity
import r.t_2
import r.u_2

class BiometricResultCallback(val activity: SecurityActivity) : t_2() {
    override fun a(result: u_2) {
        // Both flags are set before finish() so they already hold when the activity closes.
        AppFlags.mustShowSecurityActivity = false
        AppFlags.updateAppPausedMillis = true
        activity.finish()
    }
}
