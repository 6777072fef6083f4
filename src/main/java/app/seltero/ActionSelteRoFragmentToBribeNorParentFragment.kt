/*
 * Packs four strings into a navigation action: the navigation library reads actionId to choose the
 * route and arguments to hand the values to the target screen.
 */
package app.seltero

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

data class ActionSelteRoFragmentToBribeNorParentFragment(
  val id: String,
  val registerNo: String,
  val operationsStatusId: String,
  val uuid: String
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_selteRoFragment_to_bribeNorParentFragment

  /**
   * A new Bundle is built on every read, and each key is spelled exactly like its property.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("id", this.id)
      result.putString("registerNo", this.registerNo)
      result.putString("operationsStatusId", this.operationsStatusId)
      result.putString("uuid", this.uuid)
      return result
    }
}
