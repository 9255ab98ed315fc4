/*
 * Takes push intents from a wakeful receiver, releases their wake lock, and passes the extras to
 * PushMessageHandler. With the SDK initialized, an extra holding a KonaPayNotificationMessage goes
 * straight to the application, and anything else is processed as an RNS push. Otherwise the extras
 * are wrapped in a Message and handed to PushMessageHandler's wait-and-retry with a one-second
 * delay.
 */
package com.dorletec.konaprepaysdk.communicator.kcm;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.model.data.KonaPayNotificationMessage;
import com.dorletec.konaprepaysdk.utility.KonaLog;

public class PushMessageHandlerIntentService extends IntentService {
    private final String TAG = PushMessageHandlerIntentService.class.getSimpleName();
    private final int WHAT = 101;
    private final int DELAY = 1 * 1000;

    public PushMessageHandlerIntentService() {
        // IntentService uses this name for its worker thread, here an empty string.
        super("");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        KonaLog.d(TAG,"onHandleIntent");
        // Release the wake lock provided by the wakeful receiver.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);

        PushMessageHandler pushMessageHandler = PushMessageHandler.getInstance();

        if (KonaPrePayManager.getInstance().isSdkInitialized()) {
            // instanceof is false for a missing key, so absent or differently typed extras fall
            // through to RNS processing.
            if(extras.get("konapayment_notification_msg") instanceof KonaPayNotificationMessage) {
                KonaPayNotificationMessage intentExtras = (KonaPayNotificationMessage) extras.get("konapayment_notification_msg");
                pushMessageHandler.sendMessageToApplication(intentExtras, "", null);
            }
            else {
                pushMessageHandler.processRnsPushMessage(extras);
            }
        } else {
            pushMessageHandler.initWaitedTime();
            Message message = Message.obtain();
            message.what = WHAT;
            message.obj = extras;
            // The message carries what 101 and the original extras, so the handler can process
            // them once the SDK is ready.
            pushMessageHandler.waitForSdkInitializationAndProcessRnsMessage(message, DELAY);
        }
    }

}
