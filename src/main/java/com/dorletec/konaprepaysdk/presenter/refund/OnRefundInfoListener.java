/*
 * Success callback for a refund info lookup, delivering a MaxRefundInfoData object.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.MaxRefundInfoData;

public interface OnRefundInfoListener extends OnKonaBaseListener {
    void onSuccess(MaxRefundInfoData maxRefundInfoData);
}
