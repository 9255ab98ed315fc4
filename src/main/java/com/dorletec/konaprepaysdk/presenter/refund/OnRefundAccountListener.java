/*
 * Success callback carrying one RefundAccountData object for a refund account request.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RefundAccountData;

public interface OnRefundAccountListener extends OnKonaBaseListener {
    void onSuccess(RefundAccountData refundAccountData);
}
