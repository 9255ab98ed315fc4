/*
 * Target-fragment exception describing a read of a fragment's target fragment.
 */
package app.fragment

import androidx.fragment.app.Fragment

class GetTargetFragmentException(
    fragment: Fragment
) : TargetFragmentException(
    fragment,
    "Attempting to get target fragment from fragment $fragment"
)
