package com.dorletec.konaprepaysdk.communicator.kcm;

import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Releases the wake lock that WakefulBroadcastReceiver.startWakefulService took for a push intent.
 */
public class PushWakeHelper {

    /**
     * Returns false when the intent carries no wake lock (it was not started wakefully or the
     * lock has already timed out).
     */
    public static boolean completeWakefulIntent(Intent intent) {
        return WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
