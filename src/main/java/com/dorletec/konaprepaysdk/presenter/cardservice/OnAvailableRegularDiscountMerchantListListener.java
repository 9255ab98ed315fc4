/*
 * Callback interface that adds to the SDK's base listener a success method taking a list of
 * discount policy data.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DiscountPolicyData;

import java.util.List;

public interface OnAvailableRegularDiscountMerchantListListener extends OnKonaBaseListener {
    void onSuccess(List<DiscountPolicyData> result);
}
