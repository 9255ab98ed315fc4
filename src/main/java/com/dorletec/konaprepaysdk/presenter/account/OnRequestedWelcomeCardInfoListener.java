/*
 * Callback whose success method passes a RequestedWelcomeCardInfoData object, with failure
 * handling inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RequestedWelcomeCardInfoData;

public interface OnRequestedWelcomeCardInfoListener extends OnKonaBaseListener {
    void onSuccess(RequestedWelcomeCardInfoData requestedWelcomeCardInfoData);
}
