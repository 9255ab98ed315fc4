package com.dorletec.konamoney.screen.placediscount.contract;

public interface PlaceDiscountDetailContract$Presenter {
    void detachView();

    /**
     * The view receives the loaded PlaceMerchantItem through setPlaceDetailData.
     */
    void getPlaceDetailData(int storeSingleNo);
}
