/*
 * Success callback delivering a list of RegisteredAccountData, the list counterpart of
 * OnRetrieveAccountListener.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;

import java.util.List;

public interface OnRetrieveAccountListListener extends OnKonaBaseListener {
    void onSuccess(List<RegisteredAccountData> registeredAccountDataList);
}
