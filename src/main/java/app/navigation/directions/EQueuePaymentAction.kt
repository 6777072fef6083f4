/*
 * Describes one navigation step: a fixed action id plus a Bundle that holds url under the key
 * "url". The Bundle is rebuilt on each read of arguments.
 */
package app.navigation.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

data class EQueuePaymentAction(val url: String) : NavDirections {
    override val actionId: Int = R.id.action_global_e_queuePaymentFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }

    override fun toString(): String = "ActionGlobalEQueuePaymentFragment(url=${this.url})"
}
