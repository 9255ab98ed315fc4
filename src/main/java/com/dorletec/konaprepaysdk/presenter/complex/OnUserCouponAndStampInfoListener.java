/*
 * Callback whose onSuccess receives the coupon and stamp data as UserCouponAndStampInfo.
 */
package com.dorletec.konaprepaysdk.presenter.complex;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UserCouponAndStampInfo;

public interface OnUserCouponAndStampInfoListener extends OnKonaBaseListener {
    void onSuccess(UserCouponAndStampInfo result);
}
