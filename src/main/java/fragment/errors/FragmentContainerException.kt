package fragment.errors

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The exception thrown when a Fragment's container is not a FragmentContainerView.
 */
class FragmentContainerException(
  fragment: Fragment,
  val container: ViewGroup?
) : FragmentException(
  fragment,
  "Attempting to add fragment $fragment to container $container " +
    "which is not a FragmentContainerView"
)
