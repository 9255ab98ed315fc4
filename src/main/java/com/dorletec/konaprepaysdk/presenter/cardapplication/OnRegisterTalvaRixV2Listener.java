/*
 * Like OnRegisterTalvaRixListener, this callback's onSuccess delivers a CardBasicInfoData and a
 * feature string, and adds a cardProfile string.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData;

public interface OnRegisterTalvaRixV2Listener extends OnKonaBaseWithIntlListener {
    void onSuccess(CardBasicInfoData cardBasicInfoData, String feature, String cardProfile);
}
