/*
 * Callback interface that passes a single MileageCardSpecificData to onSuccess, extending
 * OnKonaBaseListener with that method.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.MileageCardSpecificData;

public interface OnMileageCardSpecificListener extends OnKonaBaseListener {
    void onSuccess(MileageCardSpecificData mileageCardSpecificData);
}
