/*
 * Navigation action to the PDF viewer that passes pdfUrl under the same key
 * ServiceInfoFragmentArgs reads.
 */
package app.serviceinfo

import android.os.Bundle
import com.zensazo.smartcustoms.R
import androidx.navigation.NavDirections

data class ServiceInfoToPdfViewerAction(val pdfUrl: String): NavDirections {
    override val actionId: Int = R.id.ActionServiceInfoFragmentToPdfViewerFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("pdfUrl", this.pdfUrl)
            return result
        }

    override fun toString(): String {
        return StringBuilder("ActionServiceInfoFragmentToPdfViewerFragment").append("(").append("pdfUrl=")
            .append("${this.pdfUrl}").append(")").toString()
    }
}
