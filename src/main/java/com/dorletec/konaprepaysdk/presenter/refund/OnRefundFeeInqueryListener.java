/*
 * Success callback carrying RefundFeeData as the result of a refund fee inquiry.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RefundFeeData;

public interface OnRefundFeeInqueryListener extends OnKonaBaseListener {
    void onSuccess(RefundFeeData refundFeeData);
}
