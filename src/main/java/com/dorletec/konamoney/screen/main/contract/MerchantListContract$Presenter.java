package com.dorletec.konamoney.screen.main.contract;

/**
 * Only commands that return nothing, so loaded pages reach the screen through the View interface.
 */
public interface MerchantListContract$Presenter {
    void initData();

    void detachView();

    void loadMore();

    void getBrandMerchant();

    void getProductMerchant();
}
