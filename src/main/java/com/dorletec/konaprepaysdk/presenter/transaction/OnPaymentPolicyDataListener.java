/*
 * Success callback that delivers a PaymentPolicyData value, added on top of the base listener's
 * callbacks.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData;

public interface OnPaymentPolicyDataListener extends OnKonaBaseListener {

    void onSuccess(PaymentPolicyData data);

}
