/*
 * Callback whose onSuccess receives an OnlinePaymentBenefitResultData object; any further methods
 * an implementer supplies come from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitResultData;

public interface OnRemotePaymentResponseListener extends OnKonaBaseListener {
    void onSuccess(OnlinePaymentBenefitResultData onlinePaymentBenefitResultData);
}
