package pedometer

/**
 * Receives the step count that the walk step counter detects, or the failure that stopped it.
 */
interface StepDetectorListener {
    fun detectedStep(detectorCount: Int, timeMillis: Long)

    fun onFail(exception: Exception)
}
