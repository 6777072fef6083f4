/*
 * Feeds PDF pages to a RecyclerView, with one item per page of the document. Each bind clears the
 * reused image view, renders its page on the IO dispatcher within the document's coroutine scope,
 * and passes the bitmap to a PdfPageLoadCallback that shows it only if the holder still sits at
 * that position.
 */
package app.pdfviewer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensazo.smartcustoms.R
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfPagesAdapter(private val core: PdfDocument, private val animate: Boolean) :
    RecyclerView.Adapter<PdfPageViewHolder>() {
    override fun getItemCount() = core.pageCount
    override fun onBindViewHolder(holder: PdfPageViewHolder, position: Int) {
        val itemView = holder.itemView

        (itemView.findViewById<SubsamplingScaleImageView>(R.id.img)).recycle()

        val holderCore = holder.core
        // Uses the holder's current position rather than the bound position, and the callback
        // compares this same value against the holder.
        val adapterPosition = holder.adapterPosition
        val callback = PdfPageLoadCallback(itemView, holder, animate)
        // Nothing to load for a position past the last page
        if (adapterPosition >= holderCore.pageCount) return

        // The render runs in the document's own scope, so its lifetime follows the document and
        // not the view.
        holderCore.launch {
            val page = withContext(Dispatchers.IO) { holderCore.renderPage(adapterPosition) }
            callback(page, adapterPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfPageViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_page, parent, false)
        return PdfPageViewHolder(view, core)
    }
}
