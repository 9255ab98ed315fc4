/*
 * Callback interface passing one CouponExtendData to onSuccess, on top of OnKonaBaseListener's
 * members.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CouponExtendData;

public interface OnCouponExtendListener extends OnKonaBaseListener {
    void onSuccess(CouponExtendData couponExtendData);
}
