/*
 * Turns step readings into increments for the shared WalkDataUpdateManager and keeps its daily
 * total matched to stored records. Each change of the current date reloads that day's rows from
 * WalkStepRepository and sets the count to their summed moveCount. Readings on stepsFlow are
 * cumulative counts with timestamps. They are converted to non-negative deltas against the
 * previous reading before being added, while sensorFlow values are added as they are.
 */
package com.dorletec.konawalk.core.manager

import app.walk.util.formatTimestamp
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.data.repository.WalkStepRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WalkDataUpdateManager2(
    private val scope: CoroutineScope,
    currentDateFlow: StateFlow<LocalDate>,
) {
    companion object {
        val TAG = WalkDataUpdateManager2::class.java.simpleName
    }

    /**
     * Holds the latest cumulative count and its timestamp; the initial (0, 0) is dropped, so it
     * never counts as a reading.
     */
    private val stepsFlow = MutableStateFlow<Pair<Int, Long>>(Pair(0, 0L))
    private var stepsJob: Job? = null
    private var statsJob: Job? = null
    private var lastSteps: Int? = null
    private val sensorFlow = MutableStateFlow<Pair<Int, Long>>(Pair(0, 0L))

    private val bufferSize = 50
    private val windowSize = 10
    private val threshold = 13.0f
    private val sampleIntervalNanos = 250_000_000

    private val accelerationX = FloatArray(bufferSize)
    private val accelerationY = FloatArray(bufferSize)
    private val accelerationZ = FloatArray(bufferSize)

    private val stepWindow = FloatArray(windowSize)

    init {
        scope.launch {
            // A StateFlow replays its current value to a new collector, so the current date's
            // totals load as soon as the manager is created.
            currentDateFlow.collect { date ->
                loadStats(date)
            }
        }

        // 1. StateFlow(걸음 측정 콜백)가 변경될때마다, 그때의 걸음 수 감지값과, 타임 스탬프 값을 받는다.
        stepsJob?.cancel()
        stepsJob = stepsFlow
            .drop(1) // 초기값은 건너뛴다
            .onEach { (currentSteps, timestamp) ->
                val previousSteps = lastSteps ?: currentSteps // lastSteps 값이 널값이면 첫 실행, 현재 값도 이전 값으로 사용
                // 2. 이전 걸음 수와 현재 걸음 수의 차이를 계산한다. (음수면 0)
                val delta = (currentSteps - previousSteps).takeIf { it >= 0 } ?: 0
                // 3. 이전 걸음 수 갱신
                lastSteps = currentSteps
                addSteps(delta, timestamp)
            }
            .launchIn(scope + Dispatchers.Default)

        sensorFlow
            .drop(1) // 초기값은 건너뛴다
            .onEach {
            val steps = it.first
            val timestamp = it.second
            KonaLog.d(TAG, "TYPE_ACCELEROMETER onEach")
            addSteps(steps, timestamp)
        }.launchIn(scope + Dispatchers.Default)
    }

    private fun loadStats(date: LocalDate) {
        // Cancelling the previous job stops updates for the old date, so only the latest date's
        // rows feed the count.
        statsJob?.cancel()
        val repository = WalkStepRepository.getInstance()
        val userId = MainDataRepository.getInstance().userInfoData?.userId ?: ""

        val dateString = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        statsJob = repository.getStepsFlow(userId, dateString)
            .onEach { stats ->
                KonaLog.d(TAG, "getTotalStepsOfDay2 onEach totalSteps -> $stats")
                WalkDataUpdateManager.getInstance().setStepCount(stats.sumOf { it.moveCount })
            }.launchIn(scope + Dispatchers.Default)
    }

    private suspend fun addSteps(steps: Int, timestamp: Long) {
        // Zero deltas stop here, so repeated or reset readings cause no update.
        if (steps > 0) {
            WalkDataUpdateManager.getInstance().incrementStepCount(steps, formatTimestamp(timestamp))
        }
    }
}
