package com.dorletec.konamoney.adapter.contract;

import com.dorletec.konamoney.data.jackson.item.MerchantImageItem;
import java.util.List;

/**
 * What a presenter asks of its list adapter: Model holds and changes the items, View redraws
 * them and passes item events on.
 */
public interface LocalPhotoListContract {
    interface Model {
        MerchantImageItem getItem(int pos);

        void addItems(List items);
        void addItems(MerchantImageItem items);
        int getItemCount();
        void removeAllItems();
    }

    interface View {
        void notifyDataAll();
    }
}
