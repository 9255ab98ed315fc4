package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;

public interface RemittanceCardBalanceFragContract$View {

    /**
     * Takes the main screen presenter, not this contract's own Presenter type.
     */
    void setPresenter(RemittanceMainContract$Presenter presenter);
    void initData();
    void checkTransfer(GiftMoneyUseData data);
    void showRemittanceConfirmDialog(String toName, String toPhone, long remitCash, boolean bMessage);
    void setOptionCardInfo(PrepaidCardDetailInfoData data);
    /**
     * mask tells the view whether to show cardNumber masked or in full.
     */
    void displayCardNumber(boolean mask, String cardNumber);
}
