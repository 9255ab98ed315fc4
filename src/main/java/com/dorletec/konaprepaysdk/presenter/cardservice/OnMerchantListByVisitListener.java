/*
 * Callback interface for a paged result: onSuccess receives a java.util.List of
 * DiscountMerchantByVisitData first, followed by the PageInfo for that result.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByVisitData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.util.List;

public interface OnMerchantListByVisitListener extends OnKonaBaseListener {
    void onSuccess(List<DiscountMerchantByVisitData> discountMerchantByVisitDataList, PageInfo pageInfo);
}
