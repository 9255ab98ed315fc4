/*
 * Listener whose onSuccess receives one RefundPointListData object; other members are inherited
 * from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RefundPointListData;

public interface OnRefundPointInformationListener extends OnKonaBaseListener {
    void onSuccess(RefundPointListData refundPointListData);
}
