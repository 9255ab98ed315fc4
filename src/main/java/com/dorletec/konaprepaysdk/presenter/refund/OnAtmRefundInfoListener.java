/*
 * Callback for getAtmRefundInfo, receiving the AtmRefundInfo response body unchanged on success.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AtmRefundInfo;

public interface OnAtmRefundInfoListener extends OnKonaBaseListener {
    void onSuccess(AtmRefundInfo atmRefundInfo);
}
