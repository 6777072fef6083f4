/*
 * Navigation action to a web view screen that carries a URL and a transaction number as string
 * arguments under the keys "url" and "transactionNo".
 */
package app.payment2

import androidx.navigation.NavDirections
import android.os.Bundle
import com.zensazo.smartcustoms.R

data class ActionToFenreTraWebViewFragment(
  val url: String,
  val transactionNo: String
) : NavDirections {
  override val actionId: Int = R.id.action_fenreTraDetailsFragment_to_fenreTraWebViewFragment

  override val arguments: Bundle
    get() {
      // A new Bundle is built on every read, so changing one returned Bundle never affects later
      // reads.
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("transactionNo", this.transactionNo)
      return result
    }

  override fun toString(): String {
    return "ActionFenreTraDetailsFragmentToFenreTraWebViewFragment(url=$url, transactionNo=$transactionNo)"
  }
}
