package fragment.errors

import androidx.fragment.app.Fragment

/** The exception thrown when a Fragment is reused with a previous ID. */
class FragmentReuseException(
  fragment: Fragment,
  val previousFragmentId: String
) : FragmentException(
  fragment,
  "Attempting to reuse fragment $fragment with previous ID $previousFragmentId"
)
