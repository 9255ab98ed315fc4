/*
 * Success callback delivering one RegisteredAccountData; the list form is
 * OnRetrieveAccountListListener.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;

public interface OnRetrieveAccountListener extends OnKonaBaseListener {
    void onSuccess(RegisteredAccountData registeredAccountData);
}
