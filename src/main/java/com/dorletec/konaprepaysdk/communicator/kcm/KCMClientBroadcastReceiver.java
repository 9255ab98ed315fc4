/*
 * Starts the KCM client service when a broadcast arrives and the device has an available,
 * connected network, unless the app runs in FCM-only mode. If the SDK is not initialized yet, it
 * polls once a second through a main-looper Handler until the SDK is ready or the accumulated wait
 * passes the limit. The waitedTime counter and the handler are shared between onReceive and the
 * polling messages.
 */
package com.dorletec.konaprepaysdk.communicator.kcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.utility.KonaUrlManager;

public class KCMClientBroadcastReceiver extends BroadcastReceiver {
    final String TAG = KCMClientBroadcastReceiver.class.getSimpleName();

    private final int WHAT = 101;
    private final int DELAY = 1 * 1000;
    private final int TOTAL_WAIT_TIME = 30 * 1000;

    /**
     * Grows by DELAY on each handled poll and is reset to 0 once it exceeds TOTAL_WAIT_TIME, which
     * ends the polling.
     */
    private int waitedTime = 0;

    private Handler handler = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        //check the app is running in FCM only mode or not
        if(KonaUrlManager.getInstance().isFcmMode()) {
            return;
        }
        initHandler(context);
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable() && info.isConnected()) {

            if (KonaPrePayManager.getInstance().isSdkInitialized()) {
                // Start the service when the network is available
                KonaPrePayManager.getInstance().startKcmClientService();
            } else {
                waitForSdkInitializationAndStartService(DELAY);
            }
        }
    }

    private void initHandler(Context context) {
        // A new main-looper Handler is built on every onReceive. Each message it handles counts
        // one DELAY of waiting, then either starts the service or schedules the next poll.
        handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                waitedTime += DELAY;

                if (KonaPrePayManager.getInstance().isSdkInitialized()) {
                    KonaPrePayManager.getInstance().startKcmClientService();
                } else {
                    waitForSdkInitializationAndStartService(DELAY);
                }
            }
        };
    }

    /**
     * removeMessages keeps at most one poll pending. Starting from 0, polls are handled at
     * waitedTime 1000 through 31000. At 31000 the 30000 limit is exceeded, the counter returns to
     * 0 and no further message is posted, so there are 31 checks in all.
     */
    private void waitForSdkInitializationAndStartService(long delay) {
        // first remove callback for any previous posts.
        if (handler != null) {
            handler.removeMessages(WHAT);
        }

        //Do not try infinitely to start KCM service
        if (waitedTime > TOTAL_WAIT_TIME)
            waitedTime = 0;
        else {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(WHAT, delay);
            }
        }
    }
}
