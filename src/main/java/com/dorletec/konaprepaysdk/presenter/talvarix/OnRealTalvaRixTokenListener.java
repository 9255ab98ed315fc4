package com.dorletec.konaprepaysdk.presenter.talvarix;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.response.RealTalvaRixTokenResponse;

/**
 * Card SE tokens of the requested prospective cards.
 */
public interface OnRealTalvaRixTokenListener extends OnKonaBaseListener {
    void onSuccess(RealTalvaRixTokenResponse realTalvaRixTokenResponse);
}
