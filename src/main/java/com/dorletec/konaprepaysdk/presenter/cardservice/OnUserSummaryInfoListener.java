/*
 * Callback that delivers a UserSummaryInfoData result on success; any other outcomes are declared
 * by the inherited OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData;

public interface OnUserSummaryInfoListener extends OnKonaBaseListener {
    void onSuccess(UserSummaryInfoData userSummaryInfoData);
}
