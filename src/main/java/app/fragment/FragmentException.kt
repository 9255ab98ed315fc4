/*
 * Abstract RuntimeException base for these fragment errors, keeping the offending fragment.
 */
package app.fragment

import androidx.fragment.app.Fragment

abstract class FragmentException(
    val fragment: Fragment,
    message: String? = null
) : RuntimeException(message)
