package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CardBrandInfoData;

/**
 * Receives brand information of an external card.
 */
public interface OnCardBrandInfoListener extends OnKonaBaseListener {
    void onSuccess(CardBrandInfoData cardBrandInfoData);
}
