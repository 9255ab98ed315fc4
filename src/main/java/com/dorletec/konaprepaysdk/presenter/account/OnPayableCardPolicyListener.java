/*
 * Callback whose success method passes one PayableCardPolicyData object; failure comes from the
 * base listener.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PayableCardPolicyData;

public interface OnPayableCardPolicyListener extends OnKonaBaseListener {
    void onSuccess(PayableCardPolicyData payableCardPolicyData);
}
