/*
 * Adds to OnKonaBaseListener a success callback that delivers one GiftMoneyDirectTransferInfoData
 * result object.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyDirectTransferInfoData;

public interface OnGiftMoneyDirectInfoListener extends OnKonaBaseListener {
    void onSuccess(GiftMoneyDirectTransferInfoData giftMoneyDirectTransferInfoData);
}
