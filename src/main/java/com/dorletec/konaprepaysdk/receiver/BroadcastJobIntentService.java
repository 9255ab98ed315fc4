/*
 * Background work service whose only action on each delivered intent is a debug log line; the
 * intent's contents are not read.
 */
package com.dorletec.konaprepaysdk.receiver;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.dorletec.konaprepaysdk.utility.KonaLog;

public class BroadcastJobIntentService extends JobIntentService {
    public final String logTag = BroadcastJobIntentService.class.getSimpleName();

    @Override
    public void onHandleWork(Intent intent) {
        KonaLog.d(logTag, "BroadcastJobIntentService > onHandleWork()");
    }
}
