/*
 * Listener for alarm settings: onSuccess gets LopManagerAlarmData; failures use inherited
 * onFailure(errorCode, errorMessage).
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData;

public interface OnAlarmConfigListener extends OnKonaBaseListener {
    void onSuccess(LopManagerAlarmData result);
}
