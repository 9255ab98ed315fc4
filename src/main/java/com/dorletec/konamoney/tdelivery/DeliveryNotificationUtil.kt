/*
 * Builds the ongoing notification for the delivery reminder. On Android O and later it first
 * registers a channel group and a silent, low-importance channel, then builds a notification on
 * that channel that opens DeliveryNotificationActivity when tapped. A single shared instance comes
 * from getInstance.
 */
package com.dorletec.konamoney.tdelivery

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R

class DeliveryNotificationUtil {
    /**
     * This has no API annotation, but it is only called inside the SDK >= O branch of
     * createNotification.
     */
    private fun createChannel(notificationManager: NotificationManager, group: String, id: String, name: String, importance: Int) {
        val channel = NotificationChannel(id, name, importance)
        channel.group = group
        channel.description = name
        channel.lightColor = Color.CYAN
        channel.setShowBadge(false)
        // Setting a null sound makes the channel itself silent.
        channel.setSound(null, null)
        channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
        // Registering an id that already exists updates only the name and description. Importance,
        // sound and lights stay as they were when the channel was first created.
        notificationManager.createNotificationChannel(channel)
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createChannelGroup(notificationManager: NotificationManager, id: String, name: String) {
        notificationManager.createNotificationChannelGroup(NotificationChannelGroup(id, name))
    }

    /**
     * Notification 생성
     */
    fun createNotification(): Notification {
        val context = KonaApplication.getContext()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels are re-registered on every call. This is harmless because registering an
        // existing id is an update rather than a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var channelGroupName = context.getString(R.string.merchant_owner_push_channel_group)
            val deliveryCeoGroup = "delivery_ceo_group"
            createChannelGroup(notificationManager, deliveryCeoGroup, channelGroupName)
            channelGroupName = context.getString(R.string.merchant_owner_push_channel_remind_name)
            val deliveryCeoSound = "delivery_ceo_sound_v2"
            // On O and later, this LOW channel importance governs how the notification is
            // presented. The builder priority set below applies only on older versions.
            createChannel(notificationManager, deliveryCeoGroup, deliveryCeoSound, channelGroupName, NotificationManager.IMPORTANCE_LOW)
        }
        // The builder must use the same channel id string as the channel created above. Otherwise,
        // on O and later, the notification has no valid channel.
        val builder = NotificationCompat.Builder(context, "delivery_ceo_sound_v2")
        val title = context.getString(R.string.merchant_owner_noti_title)
        val message = context.getString(R.string.merchant_owner_noti_message)
        builder.setContentTitle(title)
        builder.setTicker(title)
        builder.setContentText(message)
        builder.setSmallIcon(R.mipmap.statusbar_ic)
        builder.color = 0x828282
        builder.setAutoCancel(false)
        builder.setShowWhen(false)
        builder.setDefaults(32)

        // The setters below replace these values. The final visibility is PUBLIC, the priority is
        // HIGH, the category is MESSAGE and the defaults are 0.
        builder.setVisibility(Notification.VISIBILITY_SECRET)
        builder.priority = Notification.PRIORITY_LOW
        builder.setCategory(Notification.CATEGORY_SERVICE)

        builder.setDefaults(0)
        builder.setCategory(Notification.CATEGORY_MESSAGE)
        builder.priority = Notification.PRIORITY_HIGH
        builder.setVisibility(Notification.VISIBILITY_PUBLIC)
        // Ongoing and not auto-cancelled, so the user cannot swipe the notification away or clear
        // it by tapping.
        builder.setOngoing(true)
        val notificationIntent = Intent(context, DeliveryNotificationActivity::class.java)
        // The request code is the current time truncated to Int, so calls made in different
        // milliseconds get distinct PendingIntents. FLAG_IMMUTABLE is required when targeting
        // Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        builder.setContentIntent(pendingIntent)
        return builder.build()
    }

    companion object {
        private var instance: DeliveryNotificationUtil? = null

        @Synchronized
        fun getInstance(): DeliveryNotificationUtil {
            if (instance == null) {
                instance = DeliveryNotificationUtil()
            }
            return instance!!
        }
    }
}
