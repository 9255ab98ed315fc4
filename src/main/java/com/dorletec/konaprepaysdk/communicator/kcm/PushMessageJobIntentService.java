/*
 * Receives push intents queued through enqueueWork and routes their extras, on a background worker
 * thread, to the shared PushMessageHandler. If the SDK is already initialized, a ready-made
 * KonaPayNotificationMessage goes straight to the application and any other bundle is parsed as an
 * RNS push. Otherwise the bundle is wrapped in a Message and handed back to the handler to retry
 * after a delay. The handler is fetched in onCreate, before any work runs.
 */
package com.dorletec.konaprepaysdk.communicator.kcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.core.app.JobIntentService;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.model.data.KonaPayNotificationMessage;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import com.dorletec.konaprepaysdk.communicator.kcm.PushWakeHelper;

/**
 * <p>
 * PushMessageJobIntentService handles incoming push messages.
 * </p>
 */
public class PushMessageJobIntentService extends JobIntentService {

    private final String TAG = PushMessageJobIntentService.class.getSimpleName();
    private PushMessageHandler handler;

    private final int WHAT = 101;
    private final int DELAY = 1000;
    /**
     * JobIntentService needs one fixed job ID per service class for every enqueue call.
     */
    private static final int JOB_ID = 1001;

    public static void enqueueWork(Context context, Intent work) {
        JobIntentService.enqueueWork(context, PushMessageJobIntentService.class, JOB_ID, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = PushMessageHandler.getInstance();
    }

    @Override
    public void onHandleWork(Intent intent) {
        KonaLog.d(TAG, "PushMessageJobIntentService > onHandleWork()");

        Bundle bundle = intent.getExtras();

        // Release the wake lock held for this intent.
        PushWakeHelper.completeWakefulIntent(intent);

        if(KonaPrePayManager.getInstance().isSdkInitialized()){
            // instanceof is false when the key is absent, so such bundles fall through to RNS
            // parsing.
            if(bundle.get("konapayment_notification_msg") instanceof KonaPayNotificationMessage) {
                handler.sendMessageToApplication((KonaPayNotificationMessage) bundle.get("konapayment_notification_msg"), "", null);
            } else {
                handler.processRnsPushMessage(bundle);
            }
        } else {
            handler.initWaitedTime();
            // Message.obtain reuses a pooled instance; WHAT tags it and the bundle travels as obj.
            Message message = Message.obtain();
            message.what = WHAT;
            message.obj = bundle;
            handler.waitForSdkInitializationAndProcessRnsMessage(message, DELAY);
        }
    }
}
