package fragment.errors

import androidx.fragment.app.Fragment

/**
 * The exception thrown when a Fragment's container is not associated
 * with its parent Fragment's child FragmentManager.
 */
class FragmentNestingException(
  fragment: Fragment,
  val expectedParentFragment: Fragment?,
  val containerId: Int
) : FragmentException(
  fragment,
  "Attempting to nest fragment $fragment within the view of parent fragment " +
    "$expectedParentFragment via container with ID $containerId " +
    "without using parent's childFragmentManager"
)
