package app.pdfviewer

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.io.File
import kotlin.coroutines.CoroutineContext

/**
 * An opened PDF file: its page count and the rendering of one page at a time (the renderer allows
 * one open page, hence the lock). Page loads run in this scope.
 */
class PdfDocument(file: File) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    val lock = Any()
    val pdfRenderer: PdfRenderer? =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).let { fd ->
            try {
                PdfRenderer(fd)
            } catch (e: Exception) {
                fd.close()
                throw e
            }
        }

    /** Cancels page loads and closes the renderer together with its file descriptor. */
    fun close() {
        cancel()
        synchronized(lock) { pdfRenderer?.close() }
    }

    /** Number of pages. */
    val pageCount: Int get() = pdfRenderer?.pageCount ?: 0

    /** The page drawn on a white bitmap of the page's size at 2x, or null when the page can't be opened. */
    fun renderPage(pageNumber: Int): Bitmap? = synchronized(lock) {
        val renderer = pdfRenderer ?: return null
        if (pageNumber !in 0 until renderer.pageCount) return null
        renderer.openPage(pageNumber).use { page ->
            val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bitmap
        }
    }
}
