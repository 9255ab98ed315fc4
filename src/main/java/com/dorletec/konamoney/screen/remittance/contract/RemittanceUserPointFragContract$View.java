package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;

public interface RemittanceUserPointFragContract$View {
    /**
     * Bound to the cash presenter, not the main one.
     */
    void setPresenter(RemittanceMainCashContract$Presenter presenter);
    void initData();
    void showUserPoint(long point);
    void checkTransfer(GiftMoneyUseData data);
    void showRemittanceConfirmDialog(String toName, String toPhone, long remitCash, boolean bMessage);
}
