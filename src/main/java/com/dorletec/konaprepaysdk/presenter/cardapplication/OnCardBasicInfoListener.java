package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData;

/**
 * Success callback for registerCnvgTalvaRix, carrying service id, card id and PAR.
 */
public interface OnCardBasicInfoListener extends OnKonaBaseWithIntlListener {
    void onSuccess(CardBasicInfoData basicInfo);
}
