/*
 * Callback interface that passes a single RemainTimeCouponData to onSuccess, extending
 * OnKonaBaseListener with that method.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RemainTimeCouponData;

public interface OnRemainTimeCouponListener extends OnKonaBaseListener {
    void onSuccess(RemainTimeCouponData remainTimeCouponData);
}
