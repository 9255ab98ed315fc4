/*
 * Extends OnKonaBaseWithIntlListener with a success callback that receives one gift id string.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;

public interface OnAcceptGiftCardListener extends OnKonaBaseWithIntlListener {
    void onSuccess(String giftId);
}
