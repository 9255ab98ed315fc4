/*
 * Callback interface for a paged result: onSuccess receives a java.util.List of CouponBoxItemData
 * followed by the PageInfo for that result.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.util.List;

public interface OnCouponBoxDataListListener extends OnKonaBaseListener {
    void onSuccess(List<CouponBoxItemData> couponBoxItemDataList, PageInfo pageInfo);
}
