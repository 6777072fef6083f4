/*
 * Holds the url and transactionNo navigation arguments for a payment web view and rebuilds them
 * from a Bundle. A bundle where either key is absent, or maps to null, is rejected with
 * IllegalArgumentException. Equality and hashing compare both strings.
 */
package payment.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeclarationPaymentWebViewFragmentArgs(
  public val `url`: String,
  public val transactionNo: String
) : NavArgs {
  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is DeclarationPaymentWebViewFragmentArgs) return false
    if (url != other.url) {
      return false
    }

    if (transactionNo != other.transactionNo) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Multiplying the url hash by 31 before adding means swapped url and transactionNo values
    // usually hash differently.
    val result = url.hashCode() * 31
    return transactionNo.hashCode() + result
  }

  override fun toString(): String =
    "DeclarationPaymentWebViewFragmentArgs(url=$url, transactionNo=$transactionNo)"

  companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): DeclarationPaymentWebViewFragmentArgs {
      bundle.classLoader = DeclarationPaymentWebViewFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("""url""")) {
        __url  = bundle.getString("""url""")
        if (__url == null) {
          throw IllegalArgumentException("""Argument "url" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("""Required argument "url" is missing and does not have an android:defaultValue""")
      }
      // transactionNo is read only after url has passed both checks, so a bundle lacking both
      // reports url first.
      val __transactionNo : String?
      if (bundle.containsKey("""transactionNo""")) {
        __transactionNo  = bundle.getString("""transactionNo""")
        if (__transactionNo == null) {
          throw IllegalArgumentException("""Argument "transactionNo" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("""Required argument "transactionNo" is missing and does not have an android:defaultValue""")
      }
      // Both locals are known non-null here because every other path above throws.
      return DeclarationPaymentWebViewFragmentArgs(__url, __transactionNo)
    }
  }
}
