/*
 * Adds to OnKonaBaseListener a success callback that delivers one OvrsRemittanceCurrencyInfos
 * result object.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceCurrencyInfos;

public interface OnOvrsRemittanceCurrencyListener extends OnKonaBaseListener {
    void onSuccess(OvrsRemittanceCurrencyInfos ovrsRemittanceCurrencyInfos);
}
