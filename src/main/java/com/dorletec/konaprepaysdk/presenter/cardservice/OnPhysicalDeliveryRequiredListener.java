/*
 * Callback interface that delivers a single PhysicalDeliveryRequiredData to onSuccess, extending
 * OnKonaBaseListener with that method.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PhysicalDeliveryRequiredData;

public interface OnPhysicalDeliveryRequiredListener extends OnKonaBaseListener {
    void onSuccess(PhysicalDeliveryRequiredData physicalDeliveryRequiredData);
}
