package com.dorletec.konamoney.listener;

import com.dorletec.konamoney.data.jackson.item.Promotions;

public interface PromotionSelectListener {
    /**
     * Shares the name onItemSelect with MediaListener, but takes a Promotions.
     */
    void onItemSelect(Promotions mPromotion);
}
