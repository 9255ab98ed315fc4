package com.dorletec.konamoney.screen.placediscount.delivery.contract;

import com.dorletec.konamoney.listener.PromotionSelectListener;

/**
 * View side of the banner adapter: promotion click listener and a full data refresh.
 */
public interface DeliveryMainBannerAdapterContract$View {

    void setOnPromotionClickListener(PromotionSelectListener listener);

    void notifyDataAll();
}
