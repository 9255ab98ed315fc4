/*
 * Retain-instance exception describing an attempt to set a fragment's retain-instance setting.
 */
package app.fragment

import androidx.fragment.app.Fragment

class SetRetainInstanceException(
    fragment: Fragment
) : RetainInstanceException(
    fragment,
    "Attempting to set retain instance for fragment $fragment"
)
