/*
 * Callback whose onSuccess receives the transfer result as EmPaymentData.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmPaymentData;

public interface OnEmTransferPointListener extends OnKonaBaseListener {
    void onSuccess(EmPaymentData result);
}
