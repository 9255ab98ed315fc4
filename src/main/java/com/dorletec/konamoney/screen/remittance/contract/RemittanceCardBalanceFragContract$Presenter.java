package com.dorletec.konamoney.screen.remittance.contract;

import model.MoneyType;

/**
 * Presenter for the card balance fragment.
 */
public interface RemittanceCardBalanceFragContract$Presenter {

    void initData();
    void sendGiftMoney(MoneyType moneyType);
    /**
     * orderId is a String here, while the user point variant takes a long usedKhPoint in the same
     * position.
     */
    void transferMoney(String fromName, String toPhone, long amount, String orderId, boolean hasMessage);
    void changeCard();
    void selectContact();
    void detachView();
    void unmaskingCardNumber();
    void maskingCardNumber();
    long getRemain();
    /**
     * Separate from the no-argument initData; this one takes the balance as a String.
     */
    void initData(String cardBalance);
    void loadSelectedPrepaidCardData();
}
