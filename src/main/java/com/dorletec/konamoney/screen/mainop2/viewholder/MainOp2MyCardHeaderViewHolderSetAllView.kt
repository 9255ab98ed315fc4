package com.dorletec.konamoney.screen.mainop2.viewholder

import androidx.transition.TransitionManager
import app.binding.AvailableAmountInfoBinding
import com.dorletec.konamoney.ext.show
import kotlinx.coroutines.delay

// Reveals the help layout with a transition after a short delay.
internal suspend fun showHelpCnvgLayout(binding: AvailableAmountInfoBinding) {
    delay(500)
    // Begin the transition before show() so the visibility change animates rather than appearing
    // at once.
    TransitionManager.beginDelayedTransition(binding.headerLayout)
    binding.layoutHelpCnvg.show()
}
