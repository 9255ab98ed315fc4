/*
 * Adds to OnKonaBaseWithIntlListener a success callback that hands over a single
 * ApprovalWithPayInfo result.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.ApprovalWithPayInfo;

public interface OnApprovalWithPayListener extends OnKonaBaseWithIntlListener {
    void onSuccess(ApprovalWithPayInfo approvalWithPayInfo);
}
