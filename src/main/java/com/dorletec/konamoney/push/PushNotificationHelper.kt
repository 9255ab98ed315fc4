/*
 * Posts system notifications for incoming push messages. onPushReceived filters broadcast intents
 * by action and reads the SDK's notification data. It either handles an account-deletion notice by
 * showing a dialog and logging out, or builds a notification from the title, message and an
 * optional sound name. showNotificationWithSound maps that sound name to an order code through
 * NotificationChannelManager, which picks the channel on Android O and later or the notification
 * sound on older versions.
 */
package com.dorletec.konamoney.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.push.util.AlarmTypeUtil
import com.dorletec.konamoney.screen.merchantowner.RxPushBus
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konaprepaysdk.enums.KonaNotificationType
import com.dorletec.konaprepaysdk.model.data.KonaNotificationData
import com.dorletec.konaprepaysdk.model.data.LopPushData
import com.dorletec.konaprepaysdk.utility.Configuration
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * Helps manage notifications.
 */
object PushNotificationHelper {

    private val TAG = PushNotificationHelper::class.java.simpleName

    private var notificationId = -1 // 알림 상태 아이디

    fun release() {}

    /**
     * Posts through the same path with an empty sound name, which maps to order code 0 and so to
     * the default channel and sound.
     */
    @JvmStatic
    fun showNotification(
        context: Context,
        title: String,
        message: String,
        intent: PendingIntent?,
        bigText: Boolean
    ) {
        showNotificationWithSound(context, title, message, intent, bigText)
    }

    @JvmStatic
    fun showNotificationWithSound(
            context: Context,
            title: String,
            message: String,
            intent: PendingIntent?,
            bigText: Boolean,
            sound: String = "") {
        // 알림음 결정
        val soundIndex = NotificationChannelManager.getInstance().getSoundIndex(sound)
        KonaLog.d(TAG, "notification > orderSound : $soundIndex")
        var builder: NotificationCompat.Builder

        // 알림 채널 아이디 리소스를 반환한다.
        // 채널 아이디는 소리, 진동 등의 설정을 위해 필요하다.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the channel chosen by the sound code carries the sound, so the
            // builder only gets that channel id; Android shows nothing for a channel id that has
            // not been created.
            val channelId =
                NotificationChannelManager.getInstance().getChannelId(context, soundIndex)
            builder = NotificationCompat.Builder(context, channelId)
        } else {
            builder = NotificationCompat.Builder(context)
        }
        // An empty title or message is simply not set, so a message-only push shows no title.
        if (title.isNotEmpty()) {
            builder.setContentTitle(title)
            builder.setTicker(title)
        }
        if (message.isNotEmpty()) {
            builder.setContentText(message)
        }
        builder.setSmallIcon(R.mipmap.statusbar_ic)
                .setColor(0x828282)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
        // Before O there are no channels, so the sound is attached here: the resolved raw
        // resource, or the system defaults for sound, vibration and lights when none resolves.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val soundUri = NotificationChannelManager.getInstance().getSoundUri(context, soundIndex)
            if (soundUri != null) {
                builder.setSound(soundUri)
            } else {
                builder.setDefaults(Notification.DEFAULT_ALL)
            }
        }
        // Big-text style lets a long message expand past one line; onPushReceived always asks for
        // it.
        if (bigText) {
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.setBigContentTitle(title)
            bigTextStyle.bigText(message)
            builder.setStyle(bigTextStyle)
        }
        builder.setCategory("msg").setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        if (intent != null) {
            builder.setContentIntent(intent)
        }

        // A fresh id per call, taken from the current time reduced into the Int range, so each
        // push adds a notification instead of replacing the previous one.
        val notificationId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * 메시지 수신 시 동작
     * @param context
     * @param intent
     */
    fun onPushReceived(context: Context, intent: Intent) {
        // Any other broadcast action is ignored, as is an intent without notification data.
        if (Configuration.ACTION_PUSH_MESSAGE != intent.action) return
        val konaNotiData = intent.getSerializableExtraCompat(
            KonaNotificationData.EXTRA_KONA_NOTIFICATION_DATA,
            KonaNotificationData::class.java
        )
        if (null == konaNotiData) {
            return
        }
        KonaLog.d(TAG, "KonaNotificationType: " + konaNotiData.konaNotificationType)
        // Account deletion posts no notification: the dialog appears only if an activity is
        // running and not finishing, while logout runs either way and a failure there is only
        // logged.
        if (konaNotiData.konaNotificationType == KonaNotificationType.USER_DELETE) {
            KonaLog.d(TAG, "USER_DELETE")
            KonaApplication.getRunningActivity()?.let { activity ->
                if (!activity.isFinishing) {
                    ActivityUtil.showUserDeleteDialog(context, false)
                }
            }
            try {
                SessionManager2.logout()
            }
            catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }
        else {
            val title = konaNotiData.title ?: ""
            val message = konaNotiData.message ?: ""
            // A push with neither title nor message produces no notification.
            if (0 == title.length && 0 == message.length) {
                return
            }
            var sound = ""
            // Only LOP_CEO pushes carry a sound name and, for primary templates, refresh delivery
            // orders through RxPushBus; every other type keeps the empty sound and so order code
            // 0. The cast requires LOP_CEO data to be LopPushData.
            if (konaNotiData.konaNotificationType == KonaNotificationType.LOP_CEO) {
                val lopData = konaNotiData.konaNotificationData as LopPushData
                if (AlarmTypeUtil.isLopPrimaryTemplate(lopData)) {
                    RxPushBus.refreshDeliveryOrder(lopData)
                }
                sound = lopData.sound
            }
            // Failures while building the pending intent or posting are logged and swallowed, so
            // one bad push does not escape the receiver.
            try {
                val pIntent: PendingIntent? =
                    AlarmTypeUtil.createNotificationPendingIntent(context, konaNotiData)
                showNotificationWithSound(context, title, message, pIntent, bigText = true, sound = sound)
            }
            catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }
    }

}
