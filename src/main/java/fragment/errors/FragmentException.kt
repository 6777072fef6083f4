/*
 * Base for fragment errors, carrying the offending fragment with the message.
 */
package fragment.errors

import androidx.fragment.app.Fragment

abstract class FragmentException(
  val fragment: Fragment,
  message: String?
) : RuntimeException(message)
