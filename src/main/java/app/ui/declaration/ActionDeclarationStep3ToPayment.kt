/*
 * Navigation action from the third declaration step to the payment screen, carrying the payment
 * details and the declaration number. The arguments getter stores the details as Parcelable or
 * Serializable, whichever the class implements, and throws if it implements neither.
 */
package app.ui.declaration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsResponseData
import java.io.Serializable

public class ActionDeclarationStep3FragmentToDeclarationPaymentFragment(
  public val paymentDetails: PaymentDetailsResponseData,
  public val declarationNumber: String
) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_declarationStep3Fragment_to_declarationPaymentFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is made on the class, not the instance, so every read takes the same branch.
      // Parcelable is tried first, so a type that implements both is stored as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(PaymentDetailsResponseData::class.java)) {
        result.putParcelable("paymentDetails", this.paymentDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentDetailsResponseData::class.java)) {
        result.putSerializable("paymentDetails", this.paymentDetails as Serializable)
      } else {
        // This is reached only when PaymentDetailsResponseData implements neither interface. The
        // error then comes when the arguments are read, not when the action is built.
        throw UnsupportedOperationException(PaymentDetailsResponseData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("declarationNumber", this.declarationNumber)
      return result
    }

  /**
   * Combines both fields with a multiplier of 31, so equal actions under equals below get equal
   * hashes.
   */
  public override fun hashCode(): Int {
    var result = this.paymentDetails.hashCode()
    result = 31 * result + this.declarationNumber.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionDeclarationStep3FragmentToDeclarationPaymentFragment(paymentDetails=${this.paymentDetails}, declarationNumber=${this.declarationNumber})"
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionDeclarationStep3FragmentToDeclarationPaymentFragment) return false
    if (this.paymentDetails != other.paymentDetails) return false
    if (this.declarationNumber != other.declarationNumber) return false
    return true
  }
}
