/*
 * Returns a RemotePaymentResData through onSuccess, while failures reach the inherited
 * OnKonaBaseListener failure method.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RemotePaymentResData;

public interface OnRemotePaymentListener extends OnKonaBaseListener {
    void onSuccess(RemotePaymentResData remotePaymentResData);
}
