/*
 * Listener for getGlobalTransactionSummary; onSuccess receives only the summary unwrapped from the
 * response.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.GlobalTransactionSummaryData;

public interface OnGlobalTransactionSummaryListener extends OnKonaBaseListener {

    void onSuccess(GlobalTransactionSummaryData result);

}
