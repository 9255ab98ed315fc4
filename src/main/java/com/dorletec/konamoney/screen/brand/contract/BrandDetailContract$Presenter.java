package com.dorletec.konamoney.screen.brand.contract;

/**
 * geBrandInfo loads the data; detachView releases the view and repository.
 */
public interface BrandDetailContract$Presenter {
    void detachView();

    void geBrandInfo();
}
