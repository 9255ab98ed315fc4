/*
 * Callback interface that hands one MileagePolicyInfoData to onSuccess, on top of
 * OnKonaBaseListener's members.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.MileagePolicyInfoData;

public interface OnMileagePolicyInfoListener extends OnKonaBaseListener {
    void onSuccess(MileagePolicyInfoData mileagePolicyInfoData);
}
