/*
 * Creates Android notification channels and their group, and turns an order code from
 * PushSoundManager's table into the channel id, channel name and sound URI that a channel or
 * notification uses. getInstance hands out one process-wide instance. setupChannels is the startup
 * entry, and on Android O and later it registers the group and the channel for order code 0. The
 * notification builder uses the same id and sound lookups, so a channel and the notifications
 * posted to it agree on the id for a given order code.
 */
package com.dorletec.konamoney.push

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * Notification Channel을 생성한다.
 */
class NotificationChannelManager : PushSoundManager() {

    companion object {
        private val TAG = NotificationChannelManager::class.java.simpleName

        private var sharedInstance: NotificationChannelManager? = null

        @Synchronized
        fun getInstance(): NotificationChannelManager {
            if (null == sharedInstance) {
                sharedInstance = NotificationChannelManager()
            }

            return sharedInstance!!
        }
    }

    /**
     * The channel's id, name and description come from the order code, and its sound is the code's
     * raw resource when one resolves; otherwise the channel keeps the system default sound.
     * Android ignores sound changes for an id that already exists, so a changed sound takes effect
     * only under a new channel id.
     */
    fun createChannel(
        context: Context,
        group: String,
        importance: Int,
        orderCode: Int
    ) {
        val channelId = getChannelId(context, orderCode)
        val soundUri = getSoundUri(context, orderCode)
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.getNotificationChannel(channelId)
        val channelName = getChannelName(context, orderCode)
        val channel: NotificationChannel
        channel = NotificationChannel(channelId, channelName, importance)
        channel.group = group
        channel.description = channelName
        channel.enableLights(true)
        channel.lightColor = Color.CYAN
        channel.canShowBadge()
        channel.setShowBadge(true)
        if (null != soundUri) {
            channel.setSound(soundUri, null)
        }
        mNotificationManager.createNotificationChannel(channel)
    }

    fun createChannelGroup(context: Context, id: String, name: String) {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelGroup = NotificationChannelGroup(id, name)
        mNotificationManager.createNotificationChannelGroup(channelGroup)
    }

    /**
     * Falls back to the default channel id when no id resource exists: code 0 stores -1 in the
     * table and an unknown code also yields -1, so both land on default_notification_channel_id2.
     */
    fun getChannelId(context: Context, orderCode: Int): String {
        val resId = getChannelIdRes(orderCode)
        return context.getString(if (resId > 0) resId else R.string.default_notification_channel_id2)
    }

    /**
     * Same fallback as the id: code 0 or an unknown code gets the app name as the channel name.
     */
    fun getChannelName(context: Context, orderCode: Int): String {
        val resId = getChannelNameRes(orderCode)
        return context.getString(if (resId > 0) resId else R.string.app_name)
    }

    /**
     * Returns null when no sound resource resolves (order code 0 gives -1 on every path of
     * resolveSoundRes); otherwise it builds an android.resource URI from the package name and the
     * numeric resource id.
     */
    fun getSoundUri(context: Context, orderCode: Int): Uri? {
        val resId = resolveSoundRes(orderCode)
        if (resId <= 0) return null
        val uri = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + context.packageName + "/" + resId
        )
        KonaLog.d(TAG, "uri : $uri")
        return uri
    }

    fun setupChannels(context: Context) {
        // Channels exist only from Android O; on earlier versions the sound is set on each
        // notification instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelGroup = context.getString(R.string.push_channel_group)
            createChannelGroup(context, "normal_group", channelGroup)
            createChannel(
                context,
                "normal_group",
                NotificationManager.IMPORTANCE_HIGH,
                0
            )
        }
    }
}
