/*
 * Callback interface that passes a single MileageEventCardSpecificData to onSuccess, adding only
 * that method to OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.MileageEventCardSpecificData;

public interface OnMileageEventCardSpecificListener extends OnKonaBaseListener {
    void onSuccess(MileageEventCardSpecificData mileageEventCardSpecificData);
}
