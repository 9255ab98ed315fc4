/*
 * Waits 500 ms, then reveals the help layout with an animated transition on the header; cancelling
 * the coroutine during the wait skips the reveal.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import androidx.transition.TransitionManager
import app.binding.AvailableAmountInfoBinding
import com.dorletec.konamoney.ext.visible
import kotlinx.coroutines.delay

internal suspend fun showHelpCnvgLayoutDelayed(
    binding: AvailableAmountInfoBinding
) {
    delay(500)
    TransitionManager.beginDelayedTransition(binding.headerLayout)
    visible(binding.layoutHelpCnvg)
}
