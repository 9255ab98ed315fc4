package com.dorletec.konamoney.adapter.contract;

import com.dorletec.konamoney.listener.AddressSearchListener;
import java.util.List;

/**
 * What a presenter asks of its list adapter: Model holds and changes the items, View redraws
 * them and passes item events on.
 */
public interface SearchAddressAdapterContract {
    interface Model {
        void addItems(List items);
        void clearItems();
        int getItemSize();
        int getItemCount();
        void isStreetName(boolean streetNameMode);
    }

    interface View {
        void setOnAddressClickListener(AddressSearchListener listener);
        void notifyDataAll();
    }
}
