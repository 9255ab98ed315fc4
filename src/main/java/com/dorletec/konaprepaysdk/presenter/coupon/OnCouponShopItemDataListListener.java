/*
 * Callback interface whose onSuccess takes three arguments in fixed order: a java.util.List of
 * CouponShopItemData, the PageInfo for that page, and a CouponPurchasedCountData delivered in the
 * same call.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CouponPurchasedCountData;
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.util.List;

public interface OnCouponShopItemDataListListener extends OnKonaBaseListener {
    void onSuccess(List<CouponShopItemData> couponShopItemDataList, PageInfo pageInfo, CouponPurchasedCountData couponPurchasedCountData);
}
