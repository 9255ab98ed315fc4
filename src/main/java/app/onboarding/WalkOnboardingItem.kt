/*
 * Serializable onboarding page data: empty text and image id -1 by default.
 */
package app.onboarding

import java.io.Serializable

data class WalkOnboardingItem(
    val title: String = "",
    val subTitle: String = "",
    val imgResId: Int = -1
) : Serializable
