package net.melvivio.droidx3.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the library's alarms: builds broadcast PendingIntents and sets or cancels them on the
 * AlarmManager (elapsed-realtime clock, waking the device).
 */
public abstract class AlarmUtil {

    protected final Context mContext;

    protected AlarmUtil(Context context) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Null when flags include FLAG_NO_CREATE and no such PendingIntent exists. */
    protected PendingIntent createBroadcastPendingIntent(int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(mContext, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    protected void scheduleAlarm(long triggerAtElapsedRealtime, PendingIntent pendingIntent) {
        AlarmManager manager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        if (manager == null || pendingIntent == null) {
            return;
        }
        manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtElapsedRealtime, pendingIntent);
    }

    protected void cancelAlarm(PendingIntent pendingIntent) {
        AlarmManager manager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        if (manager == null || pendingIntent == null) {
            return;
        }
        manager.cancel(pendingIntent);
        pendingIntent.cancel();
    }
}
