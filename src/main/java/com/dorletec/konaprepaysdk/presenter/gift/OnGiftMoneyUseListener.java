/*
 * Adds to OnKonaBaseListener a success callback that delivers one GiftMoneyUseData result object.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;

public interface OnGiftMoneyUseListener extends OnKonaBaseListener {
    void onSuccess(GiftMoneyUseData giftMoneyUseData);
}
