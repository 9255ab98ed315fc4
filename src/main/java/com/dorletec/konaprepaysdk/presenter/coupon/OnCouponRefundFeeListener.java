/*
 * Callback interface passing one CouponRefundFeeData to onSuccess, on top of OnKonaBaseListener's
 * members.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CouponRefundFeeData;

public interface OnCouponRefundFeeListener extends OnKonaBaseListener {
    void onSuccess(CouponRefundFeeData couponRefundFeeData);
}
