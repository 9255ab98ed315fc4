/*
 * Listener whose onSuccess takes PointPaymentPrityResultData, so it is not interchangeable with
 * OnPointPaymentPrityListener, which takes PointPaymentPrityResData.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityResultData;

public interface OnPointPaymentPriorityListener extends OnKonaBaseListener {
    void onSuccess(PointPaymentPrityResultData pointPaymentPrityResultData);
}
