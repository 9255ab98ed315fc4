package com.dorletec.konamoney.screen.placediscount.contract;

/**
 * Presenter side of the IcrDiscountBenefitDetail screen; detachView ends its tie to the view.
 */
public interface IcrDiscountBenefitDetailContract$Presenter {
    void detachView();

    /**
     * The view receives the loaded LocalDetailItem through setLocalDetailData.
     */
    void getLocalDetailData(String SELECTED_COUPON_NO, int storeSingleNo, int BenefitType);
}
