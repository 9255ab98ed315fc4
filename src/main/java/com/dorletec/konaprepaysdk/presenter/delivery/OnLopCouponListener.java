/*
 * Callback interface whose onSuccess receives one LopCouponListData wrapper, extending
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopCouponListData;

public interface OnLopCouponListener extends OnKonaBaseListener{
    void onSuccess(LopCouponListData lopCouponData);
}
