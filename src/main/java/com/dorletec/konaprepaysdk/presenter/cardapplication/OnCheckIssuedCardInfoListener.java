/*
 * Callback whose onSuccess receives a CheckIssuedCardInfoData; everything else is inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CheckIssuedCardInfoData;

public interface OnCheckIssuedCardInfoListener extends OnKonaBaseListener {
    void onSuccess(CheckIssuedCardInfoData response);
}
