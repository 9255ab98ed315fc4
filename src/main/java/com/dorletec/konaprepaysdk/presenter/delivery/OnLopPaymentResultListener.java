/*
 * Callback interface that delivers one LopPaymentResultData, and extends
 * OnKonaBaseWithIntlListener rather than OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.LopPaymentResultData;

public interface OnLopPaymentResultListener extends OnKonaBaseWithIntlListener {
    void onSuccess(LopPaymentResultData lopPaymentResultData);
}
