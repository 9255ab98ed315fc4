package com.dorletec.konamoney.screen.remittance.contract;

public interface RemittanceUserPointFragContract$Presenter {

    void initData();

    void selectContact();

    void sendGiftMoney();

    void detachView();

    /**
     * usedKhPoint sits where the card balance variant takes a String order id.
     */
    void transferMoney(String fromName, String toPhone, long amount, long usedKhPoint, boolean hasMessage);

    long getRemain();
}
