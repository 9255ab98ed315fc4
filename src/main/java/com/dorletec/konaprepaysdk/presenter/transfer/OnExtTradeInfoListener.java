/*
 * Receives the result of the trade-info query; failure callbacks come from the inherited base
 * listener.
 */
package com.dorletec.konaprepaysdk.presenter.transfer;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ExtTradeInfoData;

public interface OnExtTradeInfoListener extends OnKonaBaseListener {
    void onSuccess(ExtTradeInfoData data);
}
