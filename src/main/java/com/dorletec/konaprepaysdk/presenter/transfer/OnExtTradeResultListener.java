/*
 * Receives the result of a trade request; failure callbacks come from the inherited
 * OnKonaBaseWithIntlListener.
 */
package com.dorletec.konaprepaysdk.presenter.transfer;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.ExtTradeResultData;

public interface OnExtTradeResultListener extends OnKonaBaseWithIntlListener {
    void onSuccess(ExtTradeResultData data);
}
