/*
 * Listener for getOvrsPaymentSummary; onSuccess receives the OvrsPaymentSummaryData body exactly
 * as the server returned it.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.OvrsPaymentSummaryData;

public interface OnOvrsPaymentSummaryListener extends OnKonaBaseListener {

    void onSuccess(OvrsPaymentSummaryData result);

}
