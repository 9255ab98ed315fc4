/*
 * Serves both UICC re-download and UICC issue requests in the presenter, which return the same
 * response type.
 */
package com.dorletec.konaprepaysdk.presenter.talvarix;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.response.UiccIssueInfoResponse;

/**
 * Issue information of a UICC card.
 */
public interface OnUiccCardInfoListener extends OnKonaBaseListener {
    void onSuccess(UiccIssueInfoResponse uiccIssueInfoResponse);
}
