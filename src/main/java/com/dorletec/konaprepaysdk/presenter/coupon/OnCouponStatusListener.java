/*
 * Callback interface whose onSuccess receives a KonaCouponStatusData; it extends
 * OnKonaBaseWithIntlListener instead of OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.KonaCouponStatusData;

public interface OnCouponStatusListener extends OnKonaBaseWithIntlListener {
    void onSuccess(KonaCouponStatusData konaCouponStatusData);
}
