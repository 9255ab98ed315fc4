/*
 * Callback interface whose onSuccess receives one DeliveryImageOfData, adding to the members of
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DeliveryImageOfData;

public interface OnDeliveryImageOfListener extends OnKonaBaseListener {
    void onSuccess(DeliveryImageOfData deliveryImageOfData);
}
