/*
 * A click handler that ignores its view and hides the activity's point tooltip group while keeping
 * its layout space.
 */
package com.dorletec.konamoney.screen.integrationpay.remotepay

import android.view.View

internal class PointTooltipToggle(private val activity: RemotePayActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.binding.tooltipGroup.visibility = View.INVISIBLE
    }
}
