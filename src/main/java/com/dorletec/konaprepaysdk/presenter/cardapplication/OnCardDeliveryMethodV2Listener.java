/*
 * Callback whose onSuccess delivers a CardDeliveryMethodListData result, with the rest of the
 * contract inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData;

public interface OnCardDeliveryMethodV2Listener extends OnKonaBaseListener {
    void onSuccess(CardDeliveryMethodListData deliveryMethodListData);
}
