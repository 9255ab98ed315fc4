/*
 * Listener for getGlobalPaymentAvailable; the data it delivers already has its par set to the
 * requested par.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.GlobalPaymentAvailableData;

public interface OnGlobalPaymentAvailableListener extends OnKonaBaseListener {

    void onSuccess(GlobalPaymentAvailableData data);

}
