/*
 * Describes the navigation action from the bribe-nor screen to the files screen, packing the
 * declaration id, register number and uuid into a Bundle under keys that the destination reads by
 * name.
 */
package app.passenger.declaration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

data class ActionBribeNorToFilesArgs(
        val declarationId: String,

        val registerNo: String,

         val uuid : String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_bribeNorFragment_to_filesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read, so callers never share a previous one.
            val result = Bundle()
            result.putString("declarationId", this.declarationId)
            result.putString("registerNo", this.registerNo)
            result.putString("uuid", this.uuid)
            return result
        }

    override fun toString(): String =
        "ActionBribeNorParentFragmentToMideVelFragment(declarationId=$declarationId, registerNo=$registerNo, uuid=$uuid)"
}
