/*
 * onSuccess delivers only a primitive boolean, which is never null.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnRemainGroupCouponListener extends OnKonaBaseListener {
    void onSuccess(boolean value);
}
