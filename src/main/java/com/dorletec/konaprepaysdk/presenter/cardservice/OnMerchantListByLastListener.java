/*
 * Callback interface for a paged result: onSuccess receives a java.util.List of
 * DiscountMerchantByLastData first and the PageInfo for that result second.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByLastData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.util.List;

public interface OnMerchantListByLastListener extends OnKonaBaseListener {
    void onSuccess(List<DiscountMerchantByLastData> discountMerchantByLastDataList, PageInfo pageInfo);
}
