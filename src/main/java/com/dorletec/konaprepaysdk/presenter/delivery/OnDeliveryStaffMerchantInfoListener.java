/*
 * Callback interface that passes one DeliveryStaffMerchantInfo object to onSuccess; other
 * callbacks are inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DeliveryStaffMerchantInfo;

public interface OnDeliveryStaffMerchantInfoListener extends OnKonaBaseListener {
    void onSuccess(DeliveryStaffMerchantInfo deliveryStaffMerchantInfoData);
}
