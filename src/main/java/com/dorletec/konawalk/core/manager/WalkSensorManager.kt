/*
 * Turns sensor events into step increments published as a StateFlow of (step count, epoch-millis
 * timestamp) pairs. registerStepCounter prefers the hardware step counter and falls back to the
 * accelerometer, and onSensorChanged routes each event to the matching processor. For the step
 * counter, each accepted reading publishes its difference from the previous cumulative total. For
 * the accelerometer, a step fires when the summed recent acceleration along the gravity direction
 * crosses a threshold upward. Values arrive only between registerStepCounter and
 * unregisterStepCounter.
 */
package com.dorletec.konawalk.core.manager

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.walk.util.elapsedToEpochMillis
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.service.WalkStepCounterService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import math.vector.VectorMath
import kotlin.math.min

class WalkSensorManager(
    private val sensorManager: SensorManager = KonaApplication.getContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
) : SensorEventListener {

    /**
     * Starts at (0, 0); collectors see only the latest pair, so an increment not collected before
     * the next one is replaced by it.
     */
    private val stepState = MutableStateFlow(Pair(0, 0L))
    val stepFlow = stepState.asStateFlow()

    private var isListening = false

    /**
     * Shared by both processors: processAccelerometer compares it in elapsed nanoseconds,
     * processStepCounter in epoch milliseconds.
     */
    private var lastStepTimestamp = 0L
    /**
     * Null until the first step-counter reading, which becomes the baseline and produces no step.
     */
    private var lastStepCounter: Int? = null

    /**
     * Number of recent accelerometer samples averaged to estimate gravity; peakWindowSize is the
     * number of recent longitudinal values summed into the energy compared with threshold.
     */
    private val windowSize = 50
    private val peakWindowSize = 10
    private val threshold = 13.0f
    private val minStepIntervalNs = 250_000_000 // 250ms

    private var accelSampleCount = 0
    private val accelX = FloatArray(windowSize)
    private val accelY = FloatArray(windowSize)
    private val accelZ = FloatArray(windowSize)
    private val peakBuffer = FloatArray(peakWindowSize)
    private var peakIndex = 0
    private var previousEnergy = 0f

    fun registerStepCounter() {
        // 걸음 수 센서가 없으면 가속도 센서로 대체
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            ?: sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        if (sensor == null) {
            KonaCrashlyticsUtil.reportWalkAppError(WalkStepCounterService::class.java.name, "registerStepCounter", "TYPE_STEP_COUNTER and TYPE_ACCELEROMETER are null")
            return
        }

        // isListening is set only after a sensor was found, so unregisterStepCounter does nothing
        // when registration failed.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        isListening = true
    }

    fun unregisterStepCounter() {
        if (isListening) {
            sensorManager.unregisterListener(this)
            isListening = false
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) { /* no-op */ }

    override fun onSensorChanged(event: android.hardware.SensorEvent?) {
        KonaLog.d(TAG, "onSensorChanged")
        val event = event ?: return
        KonaLog.d(TAG, "onSensorChanged detectedStep -> ${event.values[0].toInt()}")
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                processAccelerometer(event.timestamp, event.values[0], event.values[1], event.values[2])
            }
            Sensor.TYPE_STEP_COUNTER -> {
                processStepCounter(event.values[0].toInt(), elapsedToEpochMillis(event.timestamp))
            }
        }
    }

    private fun processAccelerometer(timestamp: Long, x: Float, y: Float, z: Float) {
        val newAccel = floatArrayOf(x, y, z)
        // The count is incremented before writing, so the first sample lands in slot 1 and slot 0
        // is first filled by sample 50; unwritten slots stay zero, so dividing by min(count, 50)
        // averages only real samples.
        accelSampleCount++

        accelX[accelSampleCount % windowSize] = newAccel[0]
        accelY[accelSampleCount % windowSize] = newAccel[1]
        accelZ[accelSampleCount % windowSize] = newAccel[2]

        val gravityAccel = floatArrayOf(
            VectorMath().sum(accelX) / min(accelSampleCount, windowSize),
            VectorMath().sum(accelY) / min(accelSampleCount, windowSize),
            VectorMath().sum(accelZ) / min(accelSampleCount, windowSize)
        )

        val gravityNorm = VectorMath().length(gravityAccel)
        gravityAccel[0] /= gravityNorm
        gravityAccel[1] /= gravityNorm
        gravityAccel[2] /= gravityNorm

        // Projection of the raw sample onto the unit gravity direction minus the gravity
        // magnitude: with gravityNorm 9.8 and a sample equal to the mean, 9.8 - 9.8 = 0, while
        // motion along gravity gives nonzero values.
        val longitudinalAccel = VectorMath().dot(gravityAccel, newAccel) - gravityNorm
        peakBuffer[++peakIndex % peakWindowSize] = longitudinalAccel

        val energy = VectorMath().sum(peakBuffer)
        // Counts only the rising edge, when energy moves from at most 13 to above it, and only if
        // more than 250 ms have passed since the last step; ten values of 1.5 sum to 15 and
        // trigger once, and energy staying above 13 adds nothing more.
        if (energy > threshold && previousEnergy <= threshold && timestamp - lastStepTimestamp > minStepIntervalNs) {
            KonaLog.d(WalkDataUpdateManager2.TAG, "StepCounterService detectedAccStep timeNs.convTimestam -> ${elapsedToEpochMillis(timestamp)}")
            lastStepTimestamp = timestamp
            stepState.value = Pair(1, elapsedToEpochMillis(timestamp))
        }
        previousEnergy = energy
    }

    private fun processStepCounter(count: Int, timestamp: Long) {
        // Readings within 500 ms of the last accepted one are dropped without moving the baseline,
        // so the next accepted difference still includes their steps; baseline 1000 followed by an
        // accepted 1005 publishes (5, timestamp).
        if (timestamp - lastStepTimestamp > 500) {
            lastStepTimestamp = timestamp
            val diff = count - (lastStepCounter ?: count)
            lastStepCounter = count
            // Zero or negative differences, as on the first reading or when the counter restarts
            // after a reboot, publish nothing but still reset the baseline.
            if (diff > 0) {
                stepState.value = Pair(diff, timestamp)
            }
        }
    }

    companion object {
        val TAG: String = WalkSensorManager::class.java.simpleName
    }
}
