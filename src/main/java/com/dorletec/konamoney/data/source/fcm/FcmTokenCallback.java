/*
 * Receives the push token, or an empty string when fetching failed.
 */
package com.dorletec.konamoney.data.source.fcm;

public interface FcmTokenCallback {
    void onSuccess(String gcmToken);
}
