/*
 * Abstract FragmentException that the get-target and set-target exceptions share as parent.
 */
package app.fragment

import androidx.fragment.app.Fragment

abstract class TargetFragmentException(
    fragment: Fragment,
    message: String? = null
) : FragmentException(fragment, message)
