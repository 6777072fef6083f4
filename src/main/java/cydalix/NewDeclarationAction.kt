/*
 * Navigation direction from the step-5 fragment to the new declaration screen. It carries the
 * declaration id, register number and uuid as strings and is built by BribeNorObserver.
 */
package cydalix

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

data class NewDeclarationAction(val declarationId:String,val registerNo:String,val uuid:String):
    NavDirections{
    override val actionId: Int
        get() = R.id.action_bribeNorStep5Fragment_to_newDeclarationFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("declarationId", declarationId)
            putString("registerNo", registerNo)
            putString("uuid", uuid)
        }

    override fun toString(): String =
        "ActionBribeNorStep5FragmentToPassengerNewDeclarationFragment(declarationId=$declarationId, registerNo=$registerNo, uuid=$uuid)"

}
