package com.dorletec.konamoney.screen.remittance.contract;

import android.os.Bundle;

import model.MoneyType;

/**
 * onCreate receives the saved Bundle and onSaveInstanceState writes to one, so any state the
 * presenter keeps must go through both.
 */
public interface RemittanceSendMessageContract$Presenter {

    void sendRemittance(int channel, String toPhone);
    void detachView();
    void onCreate(Bundle savedInstanceState);
    MoneyType getMoneyType();
    void onSaveInstanceState(Bundle outState);
}
