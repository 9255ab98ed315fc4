/*
 * Adds to OnKonaBaseListener a success callback that delivers one GiftMoneyData result object.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;

public interface OnGiftMoneyTransferListener extends OnKonaBaseListener {
    void onSuccess(GiftMoneyData giftMoneyData);
}
