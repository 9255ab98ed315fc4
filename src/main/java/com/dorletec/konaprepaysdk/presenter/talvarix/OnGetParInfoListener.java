/*
 * Receives the presenter's getParInfo response for one prospective card id; errors arrive through
 * the inherited onFailure.
 */
package com.dorletec.konaprepaysdk.presenter.talvarix;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetParInfoResponse;

/**
 * PAR information of a prospective card.
 */
public interface OnGetParInfoListener extends OnKonaBaseListener {
    void onSuccess(GetParInfoResponse getParInfoResponse);
}
