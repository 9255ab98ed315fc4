// Stand-in for the TMS push SDK (com.tms.sdk, not served by any registry): only the members this app calls.
package com.tms.sdk.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tms.sdk.TMS;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps the push token and puts each received message in the TMS message box (title/body from the
 * notification part, data as JSON, appLink = data "l"). Shows no notification.
 */
public class FCMPushService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        RemoteMessage.Notification n = remoteMessage.getNotification();
        String msgId = remoteMessage.getMessageId() != null ? remoteMessage.getMessageId()
                : String.valueOf(System.currentTimeMillis());
        TMS.getInstance(this).insertMsg(msgId,
                n == null ? null : n.getTitle(),
                n == null ? null : n.getBody(),
                data.get("l"),
                new JSONObject(data).toString(),
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
    }

    @Override
    public void onNewToken(String token) {
        TMS.getInstance(this).setPushToken(token);
    }
}
