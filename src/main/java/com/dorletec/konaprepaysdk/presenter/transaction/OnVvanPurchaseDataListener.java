/*
 * Delivers a VvanPurchaseData result on success; failures come through the inherited
 * OnKonaBaseListener callback.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.VvanPurchaseData;

public interface OnVvanPurchaseDataListener extends OnKonaBaseListener {
    void onSuccess(VvanPurchaseData vvanPurchaseData);
}
