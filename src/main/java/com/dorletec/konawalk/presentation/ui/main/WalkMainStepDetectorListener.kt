/*
 * Feeds step-detector counts into the walk screen's view model as today's step total.
 */
package com.dorletec.konawalk.presentation.ui.main

import pedometer.StepDetectorListener

class WalkMainStepDetectorListener(private val activity: WalkMainActivity): StepDetectorListener {
    /**
     * The cast throws ClassCastException unless the activity's view model is a WalkMainViewModel.
     */
    override fun detectedStep(detectorCount: Int, timeMillis: Long) {
        (activity.viewModel as WalkMainViewModel).updateTodaySteps(detectorCount.toLong())
    }

    override fun onFail(exception: Exception) {
    }
}
