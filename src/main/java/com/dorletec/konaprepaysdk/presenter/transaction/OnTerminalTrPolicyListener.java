/*
 * Passes a TerminalTrPolicyData to onSuccess; failures are reported through the inherited
 * OnKonaBaseListener callback.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.TerminalTrPolicyData;

public interface OnTerminalTrPolicyListener extends OnKonaBaseListener {
    void onSuccess(TerminalTrPolicyData terminalTrPolicyData);
}
