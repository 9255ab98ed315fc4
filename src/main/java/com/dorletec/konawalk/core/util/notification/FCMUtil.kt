/*
 * Builds, posts, updates and cancels an ongoing, silent notification whose tap opens
 * WalkNotificationActivity. buildNotification registers the channel group and channel on API 26+
 * when their ids and names are non-empty, then returns a configured builder; the caller builds it
 * and passes the result to showNotification. If the caller asks, that builder is kept in the
 * builder field so updateNotification can later change its text and post it again. getInstance
 * hands every caller the same object, so they all share that kept builder.
 */
package com.dorletec.konawalk.core.util.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.dorletec.konamoney.R
import com.dorletec.konawalk.presentation.ui.notification.WalkNotificationActivity

class FCMUtil {

    companion object {

        val TAG: String = FCMUtil::class.java.simpleName

        private var instance: FCMUtil? = null

        /**
         * Both checks run under the companion's lock, so the first caller creates the instance and
         * every later caller gets that same object.
         */
        fun getInstance(): FCMUtil {
            synchronized(this) {
                return instance ?: synchronized(this) {
                    instance ?: FCMUtil().also { instance = it }
                }
            }
        }
    }


    private fun getResourceUri(context: Context, rawResId: Int): Uri? {

        if (0 >= rawResId) {
            return null
        } else {
            return Uri.parse("android.resource://" + context.packageName + "/" + rawResId)
        }
    }

    private fun isGroupValid(groupId: String, groupName: String) : Boolean {
        return groupId.isNotEmpty() && groupName.isNotEmpty()
    }
    private fun isChannelValid(channelId: String, channelName: String, channelDescription: String) : Boolean {
        return channelId.isNotEmpty() && channelName.isNotEmpty() && channelDescription.isNotEmpty()
    }

    /**
     * Negative ids are skipped. Cancelling an id that is not showing has no effect.
     */
    fun cancelNotification(context: Context, notificationId: Int) {
        if (0 <= notificationId) {
            NotificationManagerCompat.from(context).cancel(notificationId)
        }
    }


    /**
     * Does nothing below API 26 or when either value is empty.
     */
    private fun createChannelGroup(
        context: Context,
        groupId: String,
        groupName: String
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isGroupValid(groupId, groupName)) {

            val notificationManagerCompat = NotificationManagerCompat.from(context)

            val groupChannel = NotificationChannelGroup(groupId, groupName)

            notificationManagerCompat.createNotificationChannelGroup(groupChannel)
        }
    }
    /**
     * Does nothing below API 26 or unless id, name and description are all non-empty. If
     * channelSoundUri is omitted, it comes from channelSound: a positive raw id gives that
     * resource, anything else gives the default notification sound. Passing null explicitly, as
     * buildNotification does, leaves the channel silent. Once a channel id exists, the platform
     * keeps its importance and sound, so changing these arguments later does not alter the
     * installed channel.
     */
    private fun createChannel(
        context: Context,
        groupId: String = "",
        channelId: String = "",
        channelName: String = "",
        channelDescription: String = "",
        importance: Int = NotificationManager.IMPORTANCE_HIGH,
        isChannelBlockable: Boolean = true,
        enableLight: Boolean = true,
        lightColor: Int = -1,
        channelSound: Int = -1,
        channelSoundUri: Uri? = if (channelSound > 0) getResourceUri(
            context,
            channelSound
        ) else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
        enableVibration: Boolean = true,
        vibrationPattern: LongArray? = null,
        visibility: Int = NotificationCompat.VISIBILITY_PUBLIC
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isChannelValid(
                channelId,
                channelName,
                channelDescription
            )
        ) {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            notificationManagerCompat.createNotificationChannel(
                NotificationChannel(
                    channelId ,
                    channelName ,
                    importance
                ).apply {
                    if (groupId.isNotEmpty()) {
                        group = groupId
                    }

                    description = channelDescription

                    setShowBadge(isChannelBlockable)

                    enableLights(enableLight)

                    if (lightColor >= 0) setLightColor(lightColor)

                    setSound(channelSoundUri, null)
                    enableVibration(enableVibration)
                    if (vibrationPattern != null) {
                        setVibrationPattern(vibrationPattern)
                    }
                    lockscreenVisibility = visibility
                }
            )
        }
    }

    /**
     * Set by each buildNotification call: it holds the builder when needsBuilderReuse is true and
     * is cleared otherwise. A cleared field makes updateNotification's default a no-op.
     */
    private var builder: NotificationCompat.Builder? = null

    /**
     * NotificationCompat.Builder of androidx.core 1.6.0 (the version that links here) has no
     * setForegroundServiceBehavior. This builder keeps the behaviour and, on API 31+, sets it on
     * the built notification through the platform builder.
     */
    private class ForegroundBehaviorBuilder : NotificationCompat.Builder {
        private val builderContext: Context
        private var foregroundServiceBehavior: Int? = null

        constructor(context: Context, channelId: String) : super(context, channelId) {
            builderContext = context
        }

        constructor(context: Context) : super(context) {
            builderContext = context
        }

        fun setForegroundServiceBehavior(behavior: Int): NotificationCompat.Builder {
            foregroundServiceBehavior = behavior
            return this
        }

        override fun build(): Notification {
            val notification = super.build()
            val behavior = foregroundServiceBehavior
            // With no behaviour set, or below API 31, the compat notification is returned without
            // a second build.
            return if (behavior != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Notification.Builder.recoverBuilder(builderContext, notification)
                    .setForegroundServiceBehavior(behavior)
                    .build()
            } else {
                notification
            }
        }
    }

    /**
     * Nothing is shown here. The caller must build and post the returned builder. With a valid
     * channel on API 26+, the builder is bound to channelId.
     */
    fun buildNotification(
        context: Context,
        timestamp: Long = System.currentTimeMillis(),
        groupId: String = "",
        groupName: String = "",
        channelId: String = "",
        channelName: String = "",
        channelDescription: String = "",
        smallIconRes: Int = R.mipmap.statusbar_ic,
        title: String = "",
        message: String = "",
        needsBuilderReuse: Boolean = false
    ): NotificationCompat.Builder {

        // Cleared when the group is invalid, so the channel never points at a group that was not
        // created. For example, groupId "a" with an empty groupName gives "".
        var channelGroupId = groupId
        val notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            isChannelValid(channelId, channelName, channelDescription)
        ) {
            if (isGroupValid(groupId, groupName)) {
                createChannelGroup(
                    context ,
                    groupId ,
                    groupName
                )
            } else {
                channelGroupId = ""
            }

            // The channel is silent, has no vibration and uses default importance, so on API 26+
            // the channel itself never plays a sound or vibrates.
            createChannel(
                context ,
                channelGroupId ,
                channelId ,
                channelName ,
                channelDescription ,
                NotificationManager.IMPORTANCE_DEFAULT ,
                false ,
                true ,
                Color.CYAN ,
                channelSoundUri = null ,
                enableVibration = false
            )
            ForegroundBehaviorBuilder(context, channelId)
        } else {
            ForegroundBehaviorBuilder(context)
        }

        // The same object is stored before it is configured, so the settings applied below still
        // reach updateNotification.
        builder = if (needsBuilderReuse) notificationBuilder else null
        return notificationBuilder.apply {
            setContentTitle(title)
            setTicker(title)
            setContentText(message)

            setSmallIcon(smallIconRes)
            setAutoCancel(false)
            // No default sound, vibration or lights. Together with setOnlyAlertOnce, posting again
            // with the same id does not alert again.
            setDefaults(0)
            setOnlyAlertOnce(true)
            // Ongoing with no auto-cancel keeps the notification after a tap until
            // cancelNotification removes it.
            setOngoing(true)
            setSilent(true)
            setShowWhen(false)
            setCategory(NotificationCompat.CATEGORY_SERVICE)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            // Applied by the custom builder at build time. It makes a foreground service show this
            // notification at once instead of after the platform's delay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
            }

            setContentIntent(createContentIntent(context))
        }
    }

    /**
     * Request code, target and flags never change, so every call yields the same PendingIntent,
     * updated in place. API 31+ requires a mutability flag.
     */
    fun createContentIntent(
        context: Context
    ): PendingIntent = PendingIntent.getActivity(
        context ,
        999999 ,
        Intent(context, WalkNotificationActivity::class.java) ,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )


    /**
     * Posting an id that is already showing replaces that notification. The default id keeps only
     * the timestamp's low 32 bits: 4294967297L becomes 1, and some values become negative.
     */
    fun showNotification(
        context: Context,
        timestamp: Long = System.currentTimeMillis(),
        notificationId: Int = timestamp.toInt(),
        notification: Notification
    ) {
        NotificationManagerCompat.from(context)
            .notify(notificationId , notification)
    }

    /**
     * Does nothing when builder is null. To change a shown notification in place, pass the id it
     * was first posted with. The default id comes from the current time, so it posts a second
     * notification.
     */
    fun updateNotification(
        context: Context,
        builder: NotificationCompat.Builder? = this.builder,
        contentText: String = "",
        timestamp: Long = System.currentTimeMillis(),
        updationId: Int = timestamp.toInt()
    ) {
        builder?.run {
            setContentIntent(createContentIntent(context))
            setContentText(contentText)
            showNotification(
                context,
                notificationId = updationId,
                notification = build()
            )
        }
    }

}
