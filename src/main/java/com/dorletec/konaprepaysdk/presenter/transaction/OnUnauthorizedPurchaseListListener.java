/*
 * Receives one UnauthorizedPurchaseListData object, not a list, together with a PageInfo on
 * success; failures come through the inherited OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.UnauthorizedPurchaseListData;

public interface OnUnauthorizedPurchaseListListener extends OnKonaBaseListener {
    void onSuccess(UnauthorizedPurchaseListData unauthorizedPurchaseListData, PageInfo pageInfo);
}
