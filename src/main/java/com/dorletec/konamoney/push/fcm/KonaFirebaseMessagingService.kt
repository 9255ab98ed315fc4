/*
 * Receives FCM messages and push-token refreshes. The notification's title, body and sound default
 * to empty strings; a non-empty data payload goes to handlePayload, which picks the
 * FcmDataRepository call. Independently of that, the library check below decides whether the
 * message goes to that library or to the FCMPushService superclass. A new token is passed to the
 * superclass, the repository and the library.
 */
package com.dorletec.konamoney.push.fcm

import com.google.firebase.messaging.RemoteMessage
import com.infinigru.pelib.PeLibraryMain
import com.dorletec.konamoney.data.source.fcm.FcmDataRepository
import com.dorletec.konamoney.screen.IntroActivity
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.tms.sdk.push.FCMPushService

class KonaFirebaseMessagingService : FCMPushService() {
    private val tag = KonaFirebaseMessagingService::class.java.simpleName

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var title = ""
        var message = ""
        var sound = ""
        remoteMessage.notification?.let {
            it.title?.let { t -> title = t }
            it.body?.let { b -> message = b }
            it.sound?.let { s -> sound = s }

            KonaLog.d(tag, "[Push] title: $title")
            KonaLog.d(tag, "[Push] message: $message")
            KonaLog.d(tag, "[Push] sound: $sound")
        }

        val payload = remoteMessage.data
        KonaLog.d(tag, "[Push] payload: $payload")
        // An empty payload skips the repository, but the message still reaches the library or
        // superclass below.
        if(payload.isNotEmpty()) {
            handlePayload(title, message, payload, sound)
        }

        // When this check is true, the superclass handler is skipped for this message.
        if(PeLibraryMain.b(applicationContext).d(remoteMessage)) {
            PeLibraryMain.b(applicationContext).g(IntroActivity::class.java)
            PeLibraryMain.b(applicationContext).e(remoteMessage)
        } else {
            super.onMessageReceived(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        //token이 변경될 경우 재등록
        KonaLog.d(tag, "Refreshed token: $token")
        FcmDataRepository.getInstance().subscribeToTopic(token)
        FcmDataRepository.getInstance().updateFcmToken(token)
        PeLibraryMain.b(applicationContext).f(token)
    }

    fun handlePayload(title: String, message: String, payload: Map<String, String>, sound: String) {
        KonaLog.d(tag, "[Push] Short lived task is done.")
        // No title and no body means a data-only message, sent with empty texts; e.g. title "Hi"
        // with type "EVENT" goes to notification(), while type "DIRECT" goes to sendFcmPayload
        // with the texts.
        if(title.isEmpty() && message.isEmpty()) {
            FcmDataRepository.getInstance().sendFcmPayload("", "", payload, sound)
        } else {
            //notification or Direct payload
            val rnsMessageType = payload["type"]
            if ("DIRECT" == rnsMessageType) {
                KonaLog.d(tag, "[Push] rnsMessageType : $rnsMessageType")
                FcmDataRepository.getInstance().sendFcmPayload(title, message, payload, sound)
            } else {
                FcmDataRepository.getInstance().notification(title, message, payload, sound)
            }
        }
    }
}
