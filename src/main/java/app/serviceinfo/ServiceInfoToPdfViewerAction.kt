package app.serviceinfo

import android.os.Bundle
import com.zensazo.smartcustoms.R
import F2.S_2

data class ServiceInfoToPdfViewerAction(val pdfUrl: String): S_2 {
    override val actionId: Int = R.id.ActionServiceInfoFragmentToPdfViewerFragment

    /**
     * A new Bundle is built on every access, so changing one does not affect this action or later
     * reads.
     */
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
