/*
 * Splits the delivery main popup adapter into a View side, which takes a promotion click listener
 * and redraws every item, and a Model side, which receives Popup items.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.contract;

import com.dorletec.konamoney.listener.PromotionSelectListener;
import com.dorletec.konamoney.data.jackson.item.Popup;
import java.util.List;

public interface DeliveryMainPopupAdapterContract {
    public interface View {

        void setOnPromotionClickListener(PromotionSelectListener listener);

        void notifyDataAll();
    }

    public interface Model {
        void addItems(List<Popup> popups);
    }
}
