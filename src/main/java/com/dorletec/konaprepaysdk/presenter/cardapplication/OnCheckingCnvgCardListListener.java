/*
 * Used by getCheckingCnvgCardList, which passes only the card list taken out of
 * CheckingCnvgCardListResponse, not the whole response object.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.CheckingCnvgCardDataData;

import java.util.List;

public interface OnCheckingCnvgCardListListener extends OnKonaBaseListener {
    void onSuccess(List<CheckingCnvgCardDataData> cardInfos);
}
