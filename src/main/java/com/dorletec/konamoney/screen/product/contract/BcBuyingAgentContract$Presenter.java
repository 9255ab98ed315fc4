package com.dorletec.konamoney.screen.product.contract;

import com.dorletec.konamoney.listener.AccordionListener;

/**
 * Presenter half of this contract; the view half is BcBuyingAgentContract$View.
 */
public interface BcBuyingAgentContract$Presenter {

    void initData();

    void getContentData();

    AccordionListener getOnProductDetailListener();

    void detachView();
}
