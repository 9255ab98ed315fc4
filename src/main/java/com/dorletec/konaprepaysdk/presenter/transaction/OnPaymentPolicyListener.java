/*
 * Callback whose onSuccess receives a PaymentPolicyData object; other callbacks are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData;

public interface OnPaymentPolicyListener extends OnKonaBaseListener {
    void onSuccess(PaymentPolicyData paymentPolicyData);
}
