/*
 * Callback for getAtmReservationPolicyInfo; it gets the policy object unwrapped from the response,
 * not the response itself.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AtmReservationPolicyData;

public interface OnAtmReservationPolicyListener extends OnKonaBaseListener {
    void onSuccess(AtmReservationPolicyData atmPolicyInfo);
}
