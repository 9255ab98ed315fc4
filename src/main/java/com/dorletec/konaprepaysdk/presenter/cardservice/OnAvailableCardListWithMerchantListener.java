/*
 * Callback interface that adds to the SDK's base listener a success method taking the list of
 * merchant-available card data.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData;

import java.util.List;

public interface OnAvailableCardListWithMerchantListener extends OnKonaBaseListener {
    void onSuccess(List<MerchantAvailableCardData> result);
}
