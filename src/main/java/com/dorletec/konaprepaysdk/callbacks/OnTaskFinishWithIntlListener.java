package com.dorletec.konaprepaysdk.callbacks;

/**
 * Success callback of a task that returns no data; internal errors come through onInternal.
 */
public interface OnTaskFinishWithIntlListener extends OnKonaBaseWithIntlListener {
    void onSuccess();
}
