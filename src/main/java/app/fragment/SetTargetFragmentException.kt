/*
 * Target-fragment exception for setting a target, exposing the target fragment and request code
 * alongside the fragment itself.
 */
package app.fragment

import androidx.fragment.app.Fragment

class SetTargetFragmentException(
    fragment: Fragment,
    val targetFragment: Fragment,
    val requestCode: Int
) : TargetFragmentException(
    fragment,
    "Attempting to set target fragment $targetFragment with request code $requestCode for fragment $fragment"
)
