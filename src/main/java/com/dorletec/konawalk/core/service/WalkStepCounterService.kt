package com.dorletec.konawalk.core.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.manager.WalkDataUpdateManager
import com.dorletec.konawalk.core.manager.WalkDetectorServiceManager
import com.dorletec.konawalk.core.manager.WalkHealthConnectManager
import com.dorletec.konawalk.core.manager.WalkSensorManager
import com.dorletec.konawalk.core.util.notification.FCMUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The walk module's foreground service: counts steps from the step sensor, stores them and shows
 * today's count in its notification. WalkDetectorServiceManager sends it the start, restart, stop
 * and Health Connect hourly-cycle actions.
 */
class WalkStepCounterService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val walkSensorManager by lazy { WalkSensorManager() }
    private var stepJob: Job? = null
    private var stoppedByAction = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        KonaLog.d(TAG, "onStartCommand action -> ${intent?.action}")
        // The service is started with startForegroundService, so every start shows the
        // notification first.
        startForeground(NOTIFICATION_ID, buildNotification())

        when (intent?.action) {
            ACTION_STOP -> {
                stopCounting()
                return START_NOT_STICKY
            }

            ACTION_RESTART -> {
                unregisterCounter()
                startCounting()
            }

            ACTION_HC_HOURLY_CYCLE -> {
                startCounting()
                WalkHealthConnectManager.getInstance().proceedAdjustmentHcStepCountOfHourlyCycle()
            }

            // Start, or a restart by the system after the process was killed (null intent).
            else -> startCounting()
        }
        return START_STICKY
    }

    private fun buildNotification() = FCMUtil.getInstance().buildNotification(
        context = this,
        channelId = CHANNEL_ID,
        channelName = getString(R.string.app_name),
        channelDescription = getString(R.string.app_name),
        title = getString(R.string.app_name),
        message = getString(R.string.walk_alarm_title_step)
            .format(WalkDataUpdateManager.getInstance().getStepCount().toString()),
        needsBuilderReuse = true
    ).build()

    /** Registers the step sensor once; each detected step batch is stored and shown. */
    private fun startCounting() {
        stoppedByAction = false
        WalkDetectorServiceManager.getInstance().setServiceRunning(true)
        if (stepJob?.isActive == true) return

        walkSensorManager.registerStepCounter()
        stepJob = walkSensorManager.stepFlow
            .filter { (steps, _) -> steps > 0 } // the (0, 0) seed is no step
            .onEach { (steps, timestamp) ->
                WalkDataUpdateManager.getInstance().incrementStepCount(steps, timestamp)
                WalkDetectorServiceManager.getInstance()
                    .notifyStepCount(WalkDataUpdateManager.getInstance().getStepCount().toInt())
            }
            .launchIn(scope)
    }

    private fun unregisterCounter() {
        stepJob?.cancel()
        stepJob = null
        walkSensorManager.unregisterStepCounter()
    }

    private fun stopCounting() {
        stoppedByAction = true
        unregisterCounter()
        WalkDetectorServiceManager.getInstance().setServiceRunning(false)
        stopForeground(true)
        stopSelf()
    }

    override fun onDestroy() {
        unregisterCounter()
        scope.cancel()
        // Killed without a stop action: the manager brings the counter back shortly.
        if (!stoppedByAction) {
            WalkDetectorServiceManager.getInstance().scheduleRestart()
        }
        super.onDestroy()
    }

    companion object {
        val TAG: String = WalkStepCounterService::class.java.simpleName

        private const val NOTIFICATION_ID = 999999
        private const val CHANNEL_ID = "walk_step_counter"

        private const val ACTION_RESTART = "gov.gyeonggi.ggcard.walk.action.restart"
        private const val ACTION_STOP = "gov.gyeonggi.ggcard.walk.action.stop"
        private const val ACTION_HC_HOURLY_CYCLE = "gov.gyeonggi.ggcard.walk.action.hc.hourly.cycle"
    }
}
