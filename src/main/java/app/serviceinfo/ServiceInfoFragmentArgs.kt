/*
 * Holds the navigation arguments for the service info screen and rebuilds them from a Bundle,
 * checking each key before building the data class.
 */
package app.serviceinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class ServiceInfoFragmentArgs(
        val infoTitle: String,
        val infoBody: String,
        val videoID: String?,
        val pdfUrl: String?
) : NavArgs {

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceInfoFragmentArgs {
            bundle.classLoader = ServiceInfoFragmentArgs::class.java.classLoader
            // All four keys must be present, even the nullable ones, and a missing key throws
            // IllegalArgumentException with that key's name.
            if (!bundle.containsKey("infoTitle")) {
                throw IllegalArgumentException("Required argument \"infoTitle\" is missing and does not have an android:defaultValue")
            }
            val infoTitle: String? = bundle.getString("infoTitle")
            // Only infoTitle and infoBody are checked for a null value, because the constructor
            // takes them as non-null String.
            if (infoTitle == null) {
                throw IllegalArgumentException("Argument \"infoTitle\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("infoBody")) {
                throw IllegalArgumentException("Required argument \"infoBody\" is missing and does not have an android:defaultValue")
            }
            val infoBody: String? = bundle.getString("infoBody")
            if (infoBody == null) {
                throw IllegalArgumentException("Argument \"infoBody\" is marked as non-null but was passed a null value.")
            }
            // videoID and pdfUrl may hold null, but the key itself must still exist in the bundle.
            if (!bundle.containsKey("videoID")) {
                throw IllegalArgumentException("Required argument \"videoID\" is missing and does not have an android:defaultValue")
            }
            val videoID: String? = bundle.getString("videoID")
            if (!bundle.containsKey("pdfUrl")) {
                throw IllegalArgumentException("Required argument \"pdfUrl\" is missing and does not have an android:defaultValue")
            }
            val pdfUrl: String? = bundle.getString("pdfUrl")
            // Values are passed in declaration order, matching the constructor's parameter order.
            return ServiceInfoFragmentArgs(infoTitle, infoBody, videoID, pdfUrl)
        }
    }
}
