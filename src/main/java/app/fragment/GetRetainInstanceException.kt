/*
 * Retain-instance exception describing a read of a fragment's retain-instance setting.
 */
package app.fragment

import androidx.fragment.app.Fragment

class GetRetainInstanceException(
    fragment: Fragment
) : RetainInstanceException(
    fragment,
    "Attempting to get retain instance for fragment $fragment"
)
