package com.dorletec.konamoney.screen.remittance.contract;

import app.model2.OrderInfo;

import model.MoneyType;

/**
 * Presenter for the completion screen; remittanceMessage works from an OrderInfo and a money type.
 */
public interface RemittanceCompleteContract$Presenter {

    void remittanceMessage(OrderInfo info, MoneyType moneyType);
    void detachView();
    void initData(String code);
}
