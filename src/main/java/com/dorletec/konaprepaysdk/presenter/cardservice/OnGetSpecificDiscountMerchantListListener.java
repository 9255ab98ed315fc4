/*
 * Callback interface whose onSuccess receives a java.util.List of DiscountBasicPolicyData, with no
 * PageInfo passed alongside, unlike the paged merchant listeners.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DiscountBasicPolicyData;
import java.util.List;

public interface OnGetSpecificDiscountMerchantListListener extends OnKonaBaseListener {
    void onSuccess(List<DiscountBasicPolicyData> discountBasicPolicyDataList);
}
