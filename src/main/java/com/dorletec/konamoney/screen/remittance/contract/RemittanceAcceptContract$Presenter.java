package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;

import model.MoneyType;

/**
 * Presenter for the accept screen; init takes the money type and the gift entry to accept.
 */
public interface RemittanceAcceptContract$Presenter {

    void init(MoneyType moneyType, GiftMoneyData data);
    void loadSelectedPrepaidCardData();
    void changeCard();
    void detachView();
    void remittanceAccept(MoneyType moneyType);
}
