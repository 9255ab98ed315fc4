/*
 * Adds to OnKonaBaseListener a success callback that delivers one GiftMoneyCountData result
 * object.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyCountData;

public interface OnGiftMoneyCountListener extends OnKonaBaseListener {
    void onSuccess(GiftMoneyCountData giftMoneyCountData);
}
