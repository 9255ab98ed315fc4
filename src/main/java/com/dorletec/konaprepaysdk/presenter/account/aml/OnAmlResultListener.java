/*
 * Listener for postAmlInfo: onSuccess receives the AML result, and failures come through the
 * inherited onFailure(reason, message).
 */
package com.dorletec.konaprepaysdk.presenter.account.aml;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AmlResultData;

public interface OnAmlResultListener extends OnKonaBaseListener {
    void onSuccess(AmlResultData amlResultData);
}
