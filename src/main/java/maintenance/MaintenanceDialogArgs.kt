/*
 * Moves the maintenance notice's title and HTML body through a navigation Bundle. toBundle writes
 * them under "body" and "title", and fromBundle reads the same keys back and rejects a bundle that
 * lacks either one. A round trip through the two methods gives an equal args object.
 */
package maintenance

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args arguments of maintenanceDialog: the notice's HTML body and its title, both required. */
data class MaintenanceDialogArgs(val body: String, val title: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("body", body)
        putString("title", title)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaintenanceDialogArgs {
            bundle.classLoader = MaintenanceDialogArgs::class.java.classLoader
            val body = requireString(bundle, "body")
            val title = requireString(bundle, "title")
            return MaintenanceDialogArgs(body, title)
        }

        private fun requireString(bundle: Bundle, key: String): String {
            // A missing key and a key present with a null value fail with different messages.
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            return bundle.getString(key)
                ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }
    }
}
