/*
 * Callback interface for a paged result: onSuccess receives a java.util.List of
 * MerchantByRemotePaymentData first, then the PageInfo describing that result.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.MerchantByRemotePaymentData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.util.List;

public interface OnMerchantListByRemotePaymentListener extends OnKonaBaseListener {
    void onSuccess(List<MerchantByRemotePaymentData> merchantByRemotePaymentDataList, PageInfo pageInfo);
}
