/*
 * Callback interface that delivers one LopCouponBookListData object, not a List, through
 * onSuccess.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopCouponBookListData;

public interface OnLopCouponBookListListener extends OnKonaBaseListener{
    void onSuccess(LopCouponBookListData lopCouponBookData);
}
