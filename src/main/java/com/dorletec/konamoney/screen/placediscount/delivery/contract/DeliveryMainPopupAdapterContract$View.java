package com.dorletec.konamoney.screen.placediscount.delivery.contract;

import com.dorletec.konamoney.listener.PromotionSelectListener;

/**
 * View side of the popup adapter: promotion click listener and a full data refresh.
 */
public interface DeliveryMainPopupAdapterContract$View {

    void setOnPromotionClickListener(PromotionSelectListener listener);

    void notifyDataAll();
}
