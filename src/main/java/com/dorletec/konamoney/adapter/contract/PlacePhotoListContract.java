package com.dorletec.konamoney.adapter.contract;

import com.dorletec.konamoney.data.jackson.item.Card;
import java.util.List;

/**
 * What a presenter asks of its list adapter: Model holds and changes the items, View redraws
 * them and passes item events on.
 */
public interface PlacePhotoListContract {
    interface Model {
        Card getItem(int index);

        void addItems(Card data);
        void addItems(List items);
        void removeAllItems();
        int getItemCount();
    }

    interface View {
        void notifyDataAll();
    }
}
