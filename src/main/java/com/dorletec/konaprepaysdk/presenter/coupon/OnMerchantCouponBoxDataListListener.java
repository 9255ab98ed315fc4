/*
 * Callback interface whose onSuccess receives a java.util.List of CouponBoxItemData without a
 * PageInfo, unlike OnCouponBoxDataListListener.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData;
import java.util.List;

public interface OnMerchantCouponBoxDataListListener extends OnKonaBaseListener {
    void onSuccess(List<CouponBoxItemData> couponBoxItemDataList);
}
