/*
 * Callback for getAtmWithdrawLockCardList; the list it receives is the response's
 * getAtmDefrayLimitList() value.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AtmWithdrawLockCardData;

import java.util.List;

public interface OnAtmWithdrawLockCardListListener extends OnKonaBaseListener {
    void onSuccess(List<AtmWithdrawLockCardData> atmWithdrawLockCardList);
}
