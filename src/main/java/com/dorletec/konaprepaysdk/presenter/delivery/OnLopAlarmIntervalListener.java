/*
 * Callback interface whose onSuccess carries a single primitive int, not a data object.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnLopAlarmIntervalListener extends OnKonaBaseListener {
    void onSuccess(int data);
}
