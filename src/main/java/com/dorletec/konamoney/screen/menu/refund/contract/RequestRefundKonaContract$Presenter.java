package com.dorletec.konamoney.screen.menu.refund.contract;

public interface RequestRefundKonaContract$Presenter {

    void initData();

    void initAccountInfo();
    void initRefundFeeInfo();
    void initRefundHistory();

    void requestRefund();
    void detachView();
}
