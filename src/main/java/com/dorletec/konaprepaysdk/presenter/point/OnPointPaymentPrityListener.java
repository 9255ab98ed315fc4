/*
 * Listener whose onSuccess takes PointPaymentPrityResData, not the PointPaymentPrityResultData
 * used by OnPointPaymentPriorityListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityResData;

public interface OnPointPaymentPrityListener extends OnKonaBaseListener {
    void onSuccess(PointPaymentPrityResData pointPaymentPrityResData);
}
