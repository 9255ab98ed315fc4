package net.melvivio.droidx3.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;

/**
 * Notifications of the DroidX library: its channel, the malware notifications with their
 * delete/ignore actions, and the group summary that collects them.
 */
public final class NotificationUtil {

    /** What a PendingIntent starts. */
    public enum PENDING_DEST_TYPE {
        ACTIVITY,
        SERVICE,
        BROADCAST
    }

    private NotificationUtil() {
    }

    /** Creates the channel (API 26+) and hands it to the listener, if any. */
    public static void CreateNotificationChannel(Context context, String channelName, String channelId,
                                                 DroidXNotificationChannelListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(channel);
        if (listener != null) {
            listener.onNotificationChannelCreated(channel);
        }
    }

    /** The app icon of an installed package as a bitmap; null when the package is unknown. */
    public static Bitmap GetLargeIcon(PackageManager packageManager, String packageName) {
        try {
            Drawable drawable = packageManager.getApplicationIcon(packageName);
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return bitmap;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A notification of the channel: large icon, title, ticker, text and small icon, in the
     * group (as its summary when isGroupSummary), with up to two actions, the tap intent and the
     * intent run when it is dismissed. Null arguments are left out.
     */
    @SuppressWarnings("deprecation")
    public static Notification GetNotification(Context context, String channelId, Bitmap largeIcon, CharSequence title,
                                               String tickerText, String contentText, int smallIconResId,
                                               boolean isGroupSummary, String groupKey,
                                               Notification.Action firstAction, Notification.Action secondAction,
                                               PendingIntent contentIntent, PendingIntent deleteIntent) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setSmallIcon(smallIconResId).setAutoCancel(true);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (title != null) {
            builder.setContentTitle(title);
        }
        if (tickerText != null) {
            builder.setTicker(tickerText);
        }
        if (contentText != null) {
            builder.setContentText(contentText);
        }
        if (groupKey != null) {
            builder.setGroup(groupKey).setGroupSummary(isGroupSummary);
        }
        if (firstAction != null) {
            builder.addAction(firstAction);
        }
        if (secondAction != null) {
            builder.addAction(secondAction);
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent);
        }
        return builder.build();
    }

    /** True while the notification with this id is shown as a group summary. */
    public static boolean IsActiveGroupSummaryNotification(Context context, int notificationId) {
        for (StatusBarNotification shown : activeNotifications(context)) {
            if (shown.getId() == notificationId
                    && (shown.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
                return true;
            }
        }
        return false;
    }

    /** True when the group summary with this id is the only notification of this app left. */
    public static boolean IsLeftGroupNotification(Context context, int summaryId) {
        StatusBarNotification[] shown = activeNotifications(context);
        return shown.length == 1 && shown[0].getId() == summaryId;
    }

    /** True while this app shows fewer than two notifications (no summary is needed yet). */
    public static boolean UnderCountNotification(Context context) {
        return activeNotifications(context).length < 2;
    }

    /**
     * An explicit intent to the class with the action; requestFlag (when not -1) is added as a
     * flag, and isBackground is passed as the extra "isBackground".
     */
    public static Intent createIntent(String action, Class<?> target, int requestFlag, boolean isBackground, Context context) {
        Intent intent = new Intent(context, target);
        intent.setAction(action);
        if (requestFlag != -1) {
            intent.addFlags(requestFlag);
        }
        intent.putExtra("isBackground", isBackground);
        return intent;
    }

    /** A PendingIntent that starts the intent as an activity, a service or a broadcast. */
    public static PendingIntent createPendingIntent(PENDING_DEST_TYPE type, Intent intent, Context context) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        int requestCode = intent.getAction() == null ? 0 : intent.getAction().hashCode();
        switch (type) {
            case ACTIVITY:
                return PendingIntent.getActivity(context, requestCode, intent, flags);
            case BROADCAST:
                return PendingIntent.getBroadcast(context, requestCode, intent, flags);
            case SERVICE:
            default:
                return PendingIntent.getService(context, requestCode, intent, flags);
        }
    }

    /** A notification action with its title and intent (the icon may be null). */
    public static Notification.Action createNotificationAction(Icon icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent).build();
    }

    private static StatusBarNotification[] activeNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return new StatusBarNotification[0];
        }
        return manager.getActiveNotifications();
    }
}
