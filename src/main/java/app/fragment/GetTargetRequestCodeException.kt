/*
 * Target-fragment exception describing a read of the target request code from a fragment.
 */
package app.fragment

import androidx.fragment.app.Fragment

class GetTargetRequestCodeException(
    fragment: Fragment
) : TargetFragmentException(
    fragment,
    "Attempting to get target request code from fragment $fragment"
)
