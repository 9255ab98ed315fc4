package net.melvivio.droidx3.notification;

import android.app.NotificationChannel;

/** Lets the host app adjust the DroidX notification channel once it has been created. */
public interface DroidXNotificationChannelListener {

    void onNotificationChannelCreated(NotificationChannel channel);
}
