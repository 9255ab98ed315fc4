/*
 * Runs a foreground service whose start, restart and stop requests arrive as intent actions in
 * onStartCommand, and posts the sound work to DeliverySoundMedia. Callers use launchService and
 * requestStop on the shared instance, which send ACTION_START or ACTION_STOP. All of these paths
 * share the companion isRunning flag. When the service is destroyed or its task is removed,
 * scheduleRestart may set an alarm that brings the service back through DeliveryBroadcastReceiver.
 */
package com.dorletec.konamoney.tdelivery

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konaprepaysdk.utility.KonaLog
import java.util.Calendar

class DeliverySoundService : Service() {
    companion object {
        private val TAG = DeliverySoundService::class.java.simpleName

        private var instance: DeliverySoundService? = null
        /**
         * Set by launchService and by a start with a null intent, and cleared only by requestStop;
         * because it is static, it resets to false when the process is recreated.
         */
        private var isRunning: Boolean = false

        const val NOTIFICATION_ID = 1
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"
        const val ACTION_RESTART = "ACTION_RESTART"

        @Synchronized
        fun getInstance(): DeliverySoundService {
            if (null == instance) {
                instance = DeliverySoundService()
            }
            return instance!!
        }

        fun getTAG() = TAG
        fun isRunning() = isRunning
        fun setRunning(running: Boolean) {
            isRunning = running
        }
    }

    /**
     * Application context, so launchService, requestStop and scheduleRestart work on the instance
     * returned by getInstance.
     */
    private val context = KonaApplication.getContext()

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        KonaCrashlyticsUtil.setUserId()
    }

    override fun onDestroy() {
        DeliverySoundMedia.getInstance().clearDisposables()
        scheduleRestart()

        // Any exception from super.onDestroy is swallowed, so teardown cannot crash here.
        try {
            super.onDestroy()
        } catch (e: Exception) {
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent comes from the system recreating the sticky service. It becomes
        // ACTION_RESTART if isRunning is still true, and otherwise ACTION_START, which also sets
        // the flag.
        var localIntent = if (intent == null) {
            val dummy = Intent()
            if (isRunning) {
                dummy.action = ACTION_RESTART
            } else {
                dummy.action = ACTION_START
                isRunning = true
            }
            KonaLog.d(TAG, "onStartCommand()... intent: null, isRunning: $isRunning")
            dummy
        } else {
            KonaLog.d(TAG, "onStartCommand()... action: ${intent.action}, isRunning: $isRunning")
            intent
        }
        when (localIntent.action) {
            ACTION_START -> {
                val notification = DeliveryNotificationUtil.getInstance().createNotification()
                // ACTION_START is sent with startForegroundService on Android O and later, and
                // that call requires the service to call startForeground soon after.
                startForeground(NOTIFICATION_ID, notification)

                DeliverySoundMedia.getInstance().postResetAndReschedule()
            }
            ACTION_RESTART -> {
                // Resets the sound only while the flag says the service should be running.
                if (isRunning) {
                    DeliverySoundMedia.getInstance().postPauseAndReset()
                }
            }
            ACTION_STOP -> {
                DeliverySoundMedia.getInstance().postStopAndReset()

                // ACTION_STOP also arrives through startForegroundService, so startForeground is
                // still called before stopping. START_NOT_STICKY keeps the system from recreating
                // the stopped service.
                startForeground(NOTIFICATION_ID, DeliveryNotificationUtil.getInstance().createNotification())
                stopForeground(true)    // Service 중지 시 화면의 Notification 메시지 삭제,
                stopSelf()
                return START_NOT_STICKY
            }
        }
        return START_STICKY    // 시스템에 의해 프로세스가 종료될 경우 재시작 하고 Intent는 null로 해줌
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Sets the same restart alarm as onDestroy, for when the app's task is removed.
        scheduleRestart()
        super.onTaskRemoved(rootIntent)
    }

    override fun startForegroundService(service: Intent?): ComponentName? {
        KonaLog.d(TAG, "startForegroundService()...")
        return super.startForegroundService(service)
    }

    override fun stopService(name: Intent?): Boolean {
        KonaLog.d(TAG, "stopService()...")
        return super.stopService(name)
    }

    private fun isBackgroundAllowed(): Boolean {    // Android 9 (Pie) 미만 버전은 true 반환,
        // isBackgroundRestricted exists from API 28 and reports whether the user has restricted
        // the app's background work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val aman = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            KonaLog.d(TAG, "isBackgroundRestricted: ${aman.isBackgroundRestricted}")
            return !aman.isBackgroundRestricted    // false-true to true-false
        }
        return true
    }

    fun launchService() {
        if (isBackgroundAllowed()) {
            if (isRunning) {    // Service 가 Running 상태이면,
                DeliverySoundMedia.getInstance().postPauseAndReset()
            } else {
                // The flag is set before the intent is sent, so a second call before
                // onStartCommand runs pauses and resets instead of starting twice.
                isRunning = true

                val intent = Intent(context, DeliverySoundService::class.java)
                intent.action = ACTION_START
                // Start failures are only logged.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent)
                    } else {
                        context.startService(intent)
                    }
                } catch (e: Exception) {
                    KonaLog.e(e, TAG)
                }
            }
        }
    }

    fun scheduleRestart() {
        // Acts only when use.remind.alarm under merchant.owner is true. The alarm fires three
        // seconds later, e.g. a call at 12:00:00 fires at 12:00:03, and RTC_WAKEUP lets it wake
        // the device.
        if (SharedPrefsManager.getBoolean(context, "merchant.owner", "use.remind.alarm")) {
            KonaLog.d(TAG, "restartService()... set AlarmManager...")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.SECOND, 3)

            val intent = Intent(context, DeliveryBroadcastReceiver::class.java)
            intent.action = ACTION_RESTART
            // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent each time, so a
            // new alarm replaces the pending one instead of adding another.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] = pendingIntent
        } else {
            KonaLog.d(TAG, "restartService()... no working...")
        }
    }

    fun requestStop() {
        if (isRunning) {    // Service 가 Running 상태일 때만 Intent 전송하도록,

            // Clearing the flag first means repeated calls send at most one stop until the next
            // launch.
            isRunning = false

            if (isBackgroundAllowed()) {
                val intent = Intent(context, DeliverySoundService::class.java)
                intent.action = ACTION_STOP
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent)
                    } else {
                        context.startService(intent)
                    }
                } catch (e: Exception) {
                    KonaLog.e(e, TAG)
                }
            } else {
                // No ACTION_STOP intent is sent while background is restricted. Sound is stopped
                // directly here and the service is stopped with stopService.
                DeliverySoundMedia.getInstance().postStopAndReset()
                // The service is stopped from outside here, so the ACTION_STOP branch in
                // onStartCommand never runs on this path.
                context.stopService(Intent(context, DeliverySoundService::class.java))
                // isRunning 은 false 인 상태,

                // Post the notification once more, then cancel it
                val notification = DeliveryNotificationUtil.getInstance().createNotification()
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(NOTIFICATION_ID, notification)

                manager.cancel(NOTIFICATION_ID)
            }
        }
    }
}
