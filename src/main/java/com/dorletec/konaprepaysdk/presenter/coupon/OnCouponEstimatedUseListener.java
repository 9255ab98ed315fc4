/*
 * Callback interface that hands a single CouponEstimatedUseData to onSuccess, extending
 * OnKonaBaseListener with that method.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData;

public interface OnCouponEstimatedUseListener extends OnKonaBaseListener {
    void onSuccess(CouponEstimatedUseData couponEstimatedUseData);
}
