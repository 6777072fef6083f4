package app.pdfviewer

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/**
 * The list of a document's pages. loadingListener is the listener of the document's loading.
 */
class PdfRendererView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    @JvmField
    var loadingListener: PdfLoader.OnLoadingListener? = null

    private var core: PdfDocument? = null

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun getPdfRendererCore(): PdfDocument? = core

    /** Opens the downloaded file and shows its pages; a file that isn't a PDF goes to the listener. */
    fun initWithFile(file: File) {
        try {
            val document = PdfDocument(file)
            core = document
            adapter = PdfPagesAdapter(document, true)
        } catch (e: Exception) {
            loadingListener?.onDocumentLoadedFail(e)
        }
    }
}
