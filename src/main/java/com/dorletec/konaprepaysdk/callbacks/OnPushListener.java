package com.dorletec.konaprepaysdk.callbacks;

import com.dorletec.konaprepaysdk.model.data.KonaNotificationData;

/**
 * Result of handling a push message; the notification data may be null when there is nothing
 * to show.
 */
public interface OnPushListener extends OnKonaBaseListener {
    void onSuccess(KonaNotificationData data);
}
