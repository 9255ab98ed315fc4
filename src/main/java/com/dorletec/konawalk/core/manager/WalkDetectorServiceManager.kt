/*
 * Coordinates the step-counting foreground service from one shared instance obtained through
 * getInstance, using the application context for every system call. startService and stopService
 * choose between sending start, restart or stop actions to WalkStepCounterService and cancelling
 * its notification directly. That choice rests on the permission check, the isServiceRunning flag,
 * background restriction and the isFromClearDate flag that resetAndStop raises. Step counts arrive
 * through notifyStepCount, which forwards them to the registered listener and rewrites
 * notification 999999. Time-tick receiver registration and a three-second restart alarm aimed at
 * WalkBroadcastReceiver are also gated on the permission check.
 */
package com.dorletec.konawalk.core.manager

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.broadcastreceiver.WalkBroadcastReceiver
import com.dorletec.konawalk.core.broadcastreceiver.WalkTimeTickBroadcastReceiver
import com.dorletec.konawalk.core.data.repository.WalkStepRepository
import com.dorletec.konawalk.core.service.WalkStepCounterService
import com.dorletec.konawalk.core.util.notification.FCMUtil
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted
import com.dorletec.konawalk.core.util.permissions.hasActiveNotification
import com.dorletec.konawalk.presentation.ext.setPolicyGranted
import pedometer.StepDetectorListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.Calendar

class WalkDetectorServiceManager {

    /**
     * Changed from outside through setServiceRunning, and cleared by stopService on its background
     * path; startService reads it to send the restart action instead of the start action.
     */
    private var isServiceRunning: Boolean = false
    /**
     * Raised by resetAndStop and consumed by the next startService call, which then sends no
     * action at all and clears the flag, so exactly one start after a reset is swallowed.
     */
    private var isFromClearDate: Boolean = false

    private var stepListener: StepDetectorListener? = null

    fun setStepListener(listener: StepDetectorListener) {
        stepListener = listener
    }

    fun notifyStepCount(count: Int) {
        // The listener receives the count with a zero timestamp; the notification text fills the
        // count into the walk_alarm_title_step format string, and id 999999 is the same id that
        // stopService cancels.
        stepListener?.detectedStep(count, 0L)
        FCMUtil.getInstance().updateNotification(
            context = getContext(),
            contentText = getContext().getString(R.string.walk_alarm_title_step).format(count.toString()),
            updationId = 999999
        )
    }

    fun clearStepListener() {
        stepListener = null
    }

    private var lastDate = LocalDate.now()

    fun isServiceRunning(): Boolean = isServiceRunning

    fun setServiceRunning(running: Boolean) {
        isServiceRunning = running
    }

    /**
     * Returns true below Android P, where isBackgroundRestricted does not exist; from P on, it is
     * false only when the user has restricted the app's background activity.
     */
    private fun isBackgroundAllowed(): Boolean {
        var isBackgroundAllowed = true
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val activityManager = getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            KonaLog.d(TAG, "isBackgroundRestricted: ${activityManager.isBackgroundRestricted}")
            if (activityManager.isBackgroundRestricted) { // 백그라운드 제한 상태
                isBackgroundAllowed = false
            }
        }
        return isBackgroundAllowed
    }

    fun registerTimeTickIfPermitted() {
        val context: Context = getContext()
        if (context.checkPermissionsGranted()) {
            registerTimeTickReceiver()
        }
    }

    private var timeTickReceiver: BroadcastReceiver? = null

    /**
     * The null check makes registration idempotent, so repeated calls keep a single receiver. From
     * Android 13 on the receiver is registered as not exported; older versions use the
     * two-argument overload.
     */
    private fun registerTimeTickReceiver() {
        if (timeTickReceiver == null) {
            timeTickReceiver = WalkTimeTickBroadcastReceiver()
            val intentFilter = IntentFilter().apply {
                addAction(Intent.ACTION_TIME_TICK)
                addAction(Intent.ACTION_DATE_CHANGED)
                addAction(Intent.ACTION_TIME_CHANGED)
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getContext().registerReceiver(timeTickReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                getContext().registerReceiver(timeTickReceiver, intentFilter)
            }
        }
    }

    fun unregisterTimeTickReceiver() {
        if (timeTickReceiver != null) {
            // Clearing the field after unregistering lets registerTimeTickReceiver create a fresh
            // receiver later and keeps a second call from unregistering twice, which would throw.
            getContext().unregisterReceiver(timeTickReceiver)
            timeTickReceiver = null
        }
    }

    fun resetStep() {
        // Runs on a new IO scope tied to no lifecycle: user rows are deleted and awaited before
        // steps are deleted, and the caller returns before either finishes.
        CoroutineScope(Dispatchers.IO).launch {
            WalkStepRepository.getInstance().deleteAllUser().await()
            WalkStepRepository.getInstance().deleteAllSteps().await()
        }
    }

    fun scheduleRestart() {
        if (!getContext().checkPermissionsGranted()) return
        System.gc()

        KonaLog.d(TAG, "restartService")
        //현재 시간의 3초 뒤에 재시작 알람을 설정해 준다
        val restartTime = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            add(Calendar.SECOND, 3)
        }
        // receiver 쪽으로 restart 액션을 날려준다.
        val intent = Intent(getContext(), WalkBroadcastReceiver::class.java).apply {
            action = "gov.gyeonggi.ggcard.walk.action.restart"
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every call, so
        // AlarmManager replaces any pending restart alarm instead of stacking a second one.
        val restartIntent = PendingIntent.getBroadcast(
            getContext(),
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        (getContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, restartTime.timeInMillis, restartIntent)
    }

    /**
     * Only mirrors the connection state into serviceConnected; the binder itself is not kept.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            setServiceConnected(true)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            setServiceConnected(false)
        }
    }

    /**
     * Every system call in this class goes through the application context, so the singleton holds
     * no Activity.
     */
    fun getContext(): Context = KonaApplication.getContext()

    private var serviceConnected = false

    fun setServiceConnected(connected: Boolean) {
        serviceConnected = connected
    }

    // 실제 서비스 실행/정지 함수
    fun sendActionToService(action: String) = sendIntentToService(Intent(getContext(), WalkStepCounterService::class.java).apply { this.action = action })

    /**
     * runCatching turns a refused foreground-service start, such as one the platform blocks while
     * the app is in the background, into a logged failed Result instead of an exception for the
     * caller.
     */
    fun sendIntentToService(intent: Intent) = runCatching {
        KonaLog.e(TAG, "sendIntentToService action -> ${intent.action}")
        ContextCompat.startForegroundService(getContext(), intent)
    }.onFailure {
        KonaLog.e(TAG, "sendIntentToService onFailure action -> ${intent.action}")
        KonaLog.e(it, "sendIntentToService onFailure")
    }

    // 서비스 시작
    fun startService() {
        KonaLog.d(TAG, "WalkDetectorService startService isServiceRunning -> $isServiceRunning isFromClearDate -> $isFromClearDate")
        val isPermit = getContext().checkPermissionsGranted()

        // Trace: permissions granted and no pending clear sends restart when isServiceRunning is
        // true and start when it is false. When isFromClearDate is set, the first when branch wins
        // even without permissions, so stopService is not called a second time.
        if (isPermit && !isFromClearDate) {
            sendActionToService(if (isServiceRunning) "gov.gyeonggi.ggcard.walk.action.restart" else "gov.gyeonggi.ggcard.walk.action.start")
        } else {
            when {
                isFromClearDate -> {
                    KonaLog.d(TAG, "WalkDetectorService startService else when isFromClearDate")
                    isFromClearDate = false
                }

                // Reached only when permissions are missing and no clear is pending.
                !getContext().checkPermissionsGranted() -> {
                    // 모든 권한 거절 시 백그라운드 서비스 중단 후 제거
                    stopService()
                }
            }
        }
    }

    // 서비스 중지
    fun stopService() {
        // The stop action goes to the service only when background work is allowed and a
        // notification is showing; otherwise the running flag is cleared and notification 999999
        // is removed here without touching the service.
        if (isBackgroundAllowed() && getContext().hasActiveNotification()) {
            sendActionToService("gov.gyeonggi.ggcard.walk.action.stop")            // 백그라운드 사용 가능 시(foreground)
        } else {
            // 백그라운드 사용 불가 시(background)
            setServiceRunning(false)

            // 알림 삭제
            FCMUtil.getInstance()
                .cancelNotification(
                    getContext(),
                    999999
                )
        }

    }

    /**
     * 걸음 기록을 초기화하고 서비스를 중지한다
     */
    fun resetAndStop() {
        // isFromClearDate is raised before stopService so that the next startService does not
        // immediately bring the service back; resetStep runs asynchronously and may still be
        // deleting when this method returns.
        setPolicyGranted(false)
        resetStep()
        isFromClearDate = true
        stopService()
    }

    companion object {
        val TAG: String = WalkDetectorServiceManager::class.java.simpleName
        private var instance: WalkDetectorServiceManager? = null

        /**
         * Lazily creates the single instance under the companion's lock; every caller shares its
         * flags, listener and receiver.
         */
        fun getInstance(): WalkDetectorServiceManager =
            synchronized(this) {
                instance ?: synchronized(this) {
                    instance ?: WalkDetectorServiceManager().also { instance = it }
                }
            }
    }
}
