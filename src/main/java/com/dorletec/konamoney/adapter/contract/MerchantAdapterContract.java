package com.dorletec.konamoney.adapter.contract;

import com.dorletec.konamoney.listener.MerchantSelectListener;
import java.util.List;

/**
 * What a presenter asks of its list adapter: Model holds and changes the items, View redraws
 * them and passes item events on.
 */
public interface MerchantAdapterContract {
    interface Model {
        void setOnMerchantClickListener(MerchantSelectListener listener);
        void addItems(List items);
        void clearItems();
        int getItemSize();
        int getItemCount();
    }

    interface View {
        void notifyDataAll();
    }
}
