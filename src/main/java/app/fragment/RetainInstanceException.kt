/*
 * Abstract FragmentException that both the get and set retain-instance exceptions extend.
 */
package app.fragment

import androidx.fragment.app.Fragment

abstract class RetainInstanceException(
    fragment: Fragment,
    message: String? = null
) : FragmentException(fragment, message)
