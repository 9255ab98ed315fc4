/*
 * Exception for setting a fragment's user-visible hint, keeping the attempted value in
 * userVisibleHint.
 */
package app.fragment

import androidx.fragment.app.Fragment

class SetUserVisibleHintException(
    fragment: Fragment,
    val userVisibleHint: Boolean
) : FragmentException(
    fragment,
    "Attempting to set user visible hint to $userVisibleHint for fragment $fragment"
)
