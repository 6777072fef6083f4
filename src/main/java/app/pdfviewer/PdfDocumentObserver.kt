package app.pdfviewer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Stops the downloads still running when the viewer is destroyed.
 */
class PdfDocumentObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        PdfLoader.active.toList().forEach { it.cancel() }
        owner.lifecycle.removeObserver(this)
    }
}
