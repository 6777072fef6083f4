package app.pdfviewer

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File

/**
 * Downloads the document at url into file as soon as it is built, telling the listener when the
 * download starts, how it goes and how it ends. A null or blank url fails at once.
 */
class PdfLoader(val file: File, val url: String?, val listener: OnLoadingListener) {

    interface OnLoadingListener {
        fun onDocumentLoadedSuccess(documentUri: Uri)
        fun onDocumentLoadedFail(exception: Exception)
        fun onDocumentDownloadingStart(documentProgress: String)
        fun onDocumentDownloadingProgress(documentProgress: String)
    }

    init {
        if (url.isNullOrBlank()) {
            listener.onDocumentLoadedFail(IllegalArgumentException("No document address"))
        } else {
            listener.onDocumentDownloadingStart("0")
            val job = scope.launch(Dispatchers.IO) {
                PdfDownloader(this@PdfLoader).invoke(this)
            }
            active.add(job)
            job.invokeOnCompletion { active.remove(job) }
        }
    }

    companion object {
        internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        // Downloads still running; PdfDocumentObserver cancels them when the viewer goes away.
        internal val active: MutableSet<kotlinx.coroutines.Job> = java.util.Collections.synchronizedSet(mutableSetOf())
    }
}
