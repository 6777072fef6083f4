/*
 * Reads the viewer's optional pdfUrl navigation argument from a Bundle, giving null when the key
 * is absent.
 */
package app.pdfviewer

import android.os.Bundle
import androidx.navigation.NavArgs

data class PdfViewerFragmentArgs(val pdfUrl: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfViewerFragmentArgs {
            bundle.classLoader = PdfViewerFragmentArgs::class.java.classLoader
            return PdfViewerFragmentArgs(if (bundle.containsKey("pdfUrl")) bundle.getString("pdfUrl") else null)
        }
    }
}
