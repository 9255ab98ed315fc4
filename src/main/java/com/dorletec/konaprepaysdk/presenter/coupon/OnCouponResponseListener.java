/*
 * Callback interface whose onSuccess receives a KonaCouponResponseData; it extends
 * OnKonaBaseWithIntlListener rather than OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.KonaCouponResponseData;

public interface OnCouponResponseListener extends OnKonaBaseWithIntlListener {
    void onSuccess(KonaCouponResponseData konaCouponResponseData);
}
