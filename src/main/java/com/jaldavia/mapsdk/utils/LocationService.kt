/*
 * Started service whose mode flags live in the companion: setForegroundService has to be called
 * before the service starts for onStartCommand to pick the mode, and isRunning reports true from a
 * start command until destroy. The observing itself is handed to LocationServiceManager, which is
 * started on each start command and stopped on destroy.
 */
package com.jaldavia.mapsdk.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.mapsupport.LocationServiceManager

/**
 * Service that observes the device location for the map's location telemetry. In foreground mode
 * it runs as a foreground service with an ongoing notification.
 */
class LocationService : Service() {

    companion object {
        private const val CHANNEL_ID = "jaldavia_location"
        private const val NOTIFICATION_ID = 7301

        @Volatile
        private var running = false

        @Volatile
        private var foreground = false

        @JvmStatic
        fun setForegroundService(enable: Boolean) {
            foreground = enable
        }

        @JvmStatic
        fun isRunning(): Boolean = running
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Foreground mode creates the channel (needed from API 26) and an ongoing low-importance
        // notification before startForeground, which requires a notification.
        if (foreground) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager::class.java)?.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Location", NotificationManager.IMPORTANCE_LOW))
            }
            val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setOngoing(true)
                .build()
            startForeground(NOTIFICATION_ID, notification)
        }
        running = true
        // The argument is the inverse of the foreground flag.
        LocationServiceManager.startObserving(!foreground)
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then runs again with a null intent, which this code never reads.
        return START_STICKY
    }

    override fun onDestroy() {
        LocationServiceManager.stopObserving()
        running = false
        super.onDestroy()
    }
}
