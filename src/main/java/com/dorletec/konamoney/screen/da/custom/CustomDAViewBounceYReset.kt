/*
 * Clears the CustomDAView's bounceY animator reference each time it is invoked.
 */
package com.dorletec.konamoney.screen.da.custom

/** bounceY animator reset */
internal class CustomDAViewBounceYReset(
    private val customDAView: CustomDAView,
) : Function0<Unit> {
    override fun invoke() {
        customDAView.bounceYAnimator = null
    }
}
