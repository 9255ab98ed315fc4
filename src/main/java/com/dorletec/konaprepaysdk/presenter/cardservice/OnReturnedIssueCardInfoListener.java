/*
 * Callback interface whose onSuccess receives a ReissuanceDeliveryInfoData, adding that single
 * method to the members inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData;

public interface OnReturnedIssueCardInfoListener extends OnKonaBaseListener {
    void onSuccess(ReissuanceDeliveryInfoData reissuanceDeliveryInfoData);
}
