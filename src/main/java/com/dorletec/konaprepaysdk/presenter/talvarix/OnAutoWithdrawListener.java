/*
 * Receives the plan response that the presenter's getAutoWithdrawStatus fetches; errors arrive
 * through the inherited onFailure.
 */
package com.dorletec.konaprepaysdk.presenter.talvarix;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.response.AutoWithdrawResponse;

/**
 * Account transfer payment plans of the user.
 */
public interface OnAutoWithdrawListener extends OnKonaBaseListener {
    void onSuccess(AutoWithdrawResponse autoWithdrawResponse);
}
