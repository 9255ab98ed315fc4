package com.dorletec.konaprepaysdk.callbacks;

/**
 * Success callback of a task that returns no data.
 */
public interface OnTaskFinishListener extends OnKonaBaseListener {
    void onSuccess();
}
