package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.EasyCardReason;

/**
 * Receives the result of registering or releasing an easy-pay card.
 */
public interface OnEasyCardReasonListener extends OnKonaBaseWithIntlListener {
    void onSuccess(EasyCardReason easyCardReason);
}
