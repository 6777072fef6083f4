/*
 * Navigation action from the third declaration step to the declaration files screen, carrying the
 * declaration number as its only variable argument.
 */
package app.ui.declaration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

public class ActionDeclarationStep3FragmentToDeclarationFilesFragment(
  public val declarationNumber: String
) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_declarationStep3Fragment_to_declarationFilesFragment

  /**
   * Builds a new Bundle on each read, and the navigation flag is always written as true.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("declarationNumber", this.declarationNumber)
      result.putBoolean("isNavigatedFromDeclarationSteps", true)
      return result
    }

  public fun isNavigatedFromDeclarationSteps(): Boolean = true

  /**
   * The flag is constant, so it adds the same term for every instance and the hash varies only
   * with declarationNumber.
   */
  public override fun hashCode(): Int {
    var result = this.declarationNumber.hashCode()
    result = 31 * result + isNavigatedFromDeclarationSteps().hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionDeclarationStep3FragmentToDeclarationFilesFragment(declarationNumber=${this.declarationNumber}, isNavigatedFromDeclarationSteps=${isNavigatedFromDeclarationSteps()})"
  }

  /**
   * Two actions with the same declarationNumber are equal, which matches hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionDeclarationStep3FragmentToDeclarationFilesFragment) return false
    if (this.declarationNumber != other.declarationNumber) return false
    return true
  }
}
