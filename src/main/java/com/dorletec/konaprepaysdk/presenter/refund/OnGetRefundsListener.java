/*
 * Success callback carrying a single RefundInfosData object for a refunds lookup.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RefundInfosData;

public interface OnGetRefundsListener extends OnKonaBaseListener {
    void onSuccess(RefundInfosData refundInfosData);
}
