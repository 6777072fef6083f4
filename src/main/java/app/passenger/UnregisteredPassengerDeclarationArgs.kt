/*
 * Moves the screen's one flag, isLoggedIn, into and out of a Bundle. When the key is absent,
 * fromBundle falls back to false, the same as the constructor default.
 */
package app.passenger

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the "do I need to declare?" screen (Safe Args style). */
data class UnregisteredPassengerDeclarationArgs(val isLoggedIn: Boolean = false) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putBoolean("isLoggedIn", isLoggedIn) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnregisteredPassengerDeclarationArgs {
            bundle.classLoader = UnregisteredPassengerDeclarationArgs::class.java.classLoader
            return UnregisteredPassengerDeclarationArgs(
                if (bundle.containsKey("isLoggedIn")) bundle.getBoolean("isLoggedIn") else false
            )
        }
    }
}
