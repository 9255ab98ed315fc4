/*
 * Callback interface whose onSuccess receives a java.util.List of RegularDiscountMerchantData with
 * no PageInfo, so the whole result arrives in one call.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;
import java.util.List;

public interface OnRegularDiscountMerchantListListener extends OnKonaBaseListener {
    void onSuccess(List<RegularDiscountMerchantData> regularDiscountMerchantDataList);
}
