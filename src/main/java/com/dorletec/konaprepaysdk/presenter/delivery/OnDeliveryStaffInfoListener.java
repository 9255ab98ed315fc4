/*
 * Callback interface that hands one LopStaffInfoData to onSuccess, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopStaffInfoData;

public interface OnDeliveryStaffInfoListener extends OnKonaBaseListener {
    void onSuccess(LopStaffInfoData deliveryStaffInfoData);
}
