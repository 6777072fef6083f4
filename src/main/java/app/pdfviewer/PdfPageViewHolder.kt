/*
 * Holds one PDF page's list item view together with the document to render it from.
 */
package app.pdfviewer

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PdfPageViewHolder(itemView: View, val core: PdfDocument) : RecyclerView.ViewHolder(itemView)
