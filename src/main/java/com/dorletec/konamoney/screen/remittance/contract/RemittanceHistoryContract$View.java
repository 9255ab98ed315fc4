package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;

import model.MoneyType;

public interface RemittanceHistoryContract$View {

    /**
     * Bound to the main screen presenter, not a history-specific one.
     */
    void setPresenter(RemittanceMainContract$Presenter presenter);
    void enableLoadMore(boolean enable);
    void setCount(int count);
    void checkTransfer(GiftMoneyUseData data);
    /**
     * Carries what the accept dialog needs: the order number, the received count, khId and the
     * money type.
     */
    void showAcceptDialog(String orderNo, long receivedCnt, long khId, MoneyType moneyType);
}
