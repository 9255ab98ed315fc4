/*
 * Returns a new Notification.Builder bound to the given context and notification channel id, with
 * nothing else set on it.
 */
package app.mapsupport;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationFactory {
    public static Notification.Builder newBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
