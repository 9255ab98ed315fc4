package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DeliveryInfoData;

/**
 * Receives the delivery information of the first card application.
 */
public interface OnCardApplyFirstDeliveryInfoListener extends OnKonaBaseListener {
    void onSuccess(DeliveryInfoData deliveryInfoData);
}
