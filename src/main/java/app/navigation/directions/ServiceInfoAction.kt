/*
 * Packs infoTitle, infoBody and videoID into a Bundle for a navigation action, along with a pdfUrl
 * key whose getter always returns null. hashCode and toString are written by hand so that pdfUrl
 * appears in them as well.
 */
package app.navigation.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

data class ServiceInfoAction(
    val infoTitle: String,
    val infoBody: String,
    val videoID: String?
) : NavDirections {
    override val actionId: Int = R.id.action_global_serviceInfoFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("infoTitle", this.infoTitle)
            result.putString("infoBody", this.infoBody)
            // videoID may be null; putString then stores the key with a null value, and getString
            // on the receiving side returns null.
            result.putString("videoID", this.videoID)
            result.putString("pdfUrl", this.pdfUrl)
            return result
        }

    /**
     * This getter is not a constructor property, so equals and copy ignore it.
     */
    val pdfUrl: String? get() = null

    // The always-empty pdfUrl still takes part in the hash.
    override fun hashCode(): Int {
        var result = this.infoTitle.hashCode()
        result = result * 31 + this.infoBody.hashCode()
        // A null value adds 0 after the multiply. Because pdfUrl is always null, the last step
        // reduces to result*31.
        result = result * 31 + (this.videoID?.hashCode() ?: 0)
        result = result * 31 + (this.pdfUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionGlobalServiceInfoFragment(infoTitle=${this.infoTitle}, infoBody=${this.infoBody}, " +
            "videoID=${this.videoID}, pdfUrl=${this.pdfUrl})"
}
