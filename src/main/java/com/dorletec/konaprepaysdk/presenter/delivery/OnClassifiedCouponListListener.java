/*
 * Callback interface that delivers one ClassifiedCouponListData object, not a List, through
 * onSuccess.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ClassifiedCouponListData;

public interface OnClassifiedCouponListListener extends OnKonaBaseListener{
    void onSuccess(ClassifiedCouponListData classifiedCouponListData);
}
