/*
 * On each broadcast, points the incoming intent at the push message handler service and starts it
 * while holding a wake lock. On Android O and later, a failure to start that service is caught and
 * the same intent is enqueued with the job intent service instead.
 */
package push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorletec.konaprepaysdk.communicator.kcm.PushMessageHandlerIntentService;
import com.dorletec.konaprepaysdk.communicator.kcm.PushMessageJobIntentService;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class PushReceiver extends WakefulBroadcastReceiver {
    public static final String tag = "a";

    @Override
    public void onReceive(Context context, Intent intent) {
        KonaLog.d(tag, "onReceive");
        // setComponent changes the received intent itself, so both paths send it to the handler
        // service.
        final ComponentName componentName = new ComponentName(context.getPackageName(), PushMessageHandlerIntentService.class.getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                WakefulBroadcastReceiver.startWakefulService(context, intent.setComponent(componentName));
            } catch (IllegalStateException e) {
                // Starting the service failed; hand the work to the job service instead
                PushMessageJobIntentService.enqueueWork(context, intent.setComponent(componentName));
            }
        } else {
            // Before O there is no fallback, and any exception propagates.
            WakefulBroadcastReceiver.startWakefulService(context, intent.setComponent(componentName));
        }
    }
}
