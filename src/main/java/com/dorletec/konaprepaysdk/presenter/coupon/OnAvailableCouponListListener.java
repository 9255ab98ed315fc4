/*
 * Callback interface for a paged result: onSuccess receives a java.util.List of
 * AvailableCouponData first and the matching PageInfo second.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.util.List;

public interface OnAvailableCouponListListener extends OnKonaBaseListener {
    void onSuccess(List<AvailableCouponData> availableCouponDataList, PageInfo pageInfo);
}
