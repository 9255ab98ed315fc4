/*
 * Listener for brand coupon lists: onSuccess gets a List of BrandCouponData; failures use
 * inherited onFailure(errorCode, errorMessage).
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.BrandCouponData;

import java.util.List;

public interface OnBrandCouponListListener extends OnKonaBaseListener {
    void onSuccess(List<BrandCouponData> result);
}
