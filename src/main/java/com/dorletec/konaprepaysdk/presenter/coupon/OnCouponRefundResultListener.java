/*
 * Callback interface whose onSuccess receives a CouponRefundResultData; it builds on
 * OnKonaBaseWithIntlListener instead of OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.CouponRefundResultData;

public interface OnCouponRefundResultListener extends OnKonaBaseWithIntlListener {
    void onSuccess(CouponRefundResultData couponRefundResultData);
}
