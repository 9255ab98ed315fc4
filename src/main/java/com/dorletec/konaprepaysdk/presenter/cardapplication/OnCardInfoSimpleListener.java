/*
 * Delivers the same CardBasicInfoData as OnCardBasicInfoListener, but extends OnKonaBaseListener
 * instead of OnKonaBaseWithIntlListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData;

public interface OnCardInfoSimpleListener extends OnKonaBaseListener {
    void onSuccess(CardBasicInfoData response);
}
