package com.dorletec.konamoney.screen.product.contract;

/**
 * Detail screen presenter. Unlike the list contract, it has no initData or accordion listener.
 */
public interface BcBuyingAgentDetailContract$Presenter {

    void getContentData();

    void detachView();
}
