/*
 * Exception for nesting a fragment in a parent's view without the parent's childFragmentManager,
 * exposing the expected parent and container ID.
 */
package app.fragment

import androidx.fragment.app.Fragment

class NestedFragmentException(
    fragment: Fragment,
    val expectedParentFragment: Fragment,
    val containerId: Int
) : FragmentException(
    fragment,
    "Attempting to nest fragment $fragment within the view of parent fragment $expectedParentFragment via container with ID $containerId without using parent's childFragmentManager"
)
