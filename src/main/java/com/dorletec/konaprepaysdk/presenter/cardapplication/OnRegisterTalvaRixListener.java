/*
 * A callback on the OnKonaBaseWithIntlListener base, whose onSuccess delivers a CardBasicInfoData
 * together with a feature string.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData;

public interface OnRegisterTalvaRixListener extends OnKonaBaseWithIntlListener {
    void onSuccess(CardBasicInfoData cardBasicInfoData, String feature);
}
