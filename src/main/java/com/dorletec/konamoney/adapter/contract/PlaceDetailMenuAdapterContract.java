package com.dorletec.konamoney.adapter.contract;

import android.view.View;
import com.dorletec.konamoney.data.jackson.item.Menu;
import java.util.List;

/**
 * What a presenter asks of its list adapter: Model holds and changes the items, View redraws
 * them and passes item events on.
 */
public interface PlaceDetailMenuAdapterContract {
    interface Model {
        Menu getItem(int index);

        void updateItem(int index, Menu data);
        void addItem(Menu data);
        void addListMenu(List data);
        void removeItem(int index);
        void removeAllItems();
    }

    interface View {
        void notifyDataAll();
    }
}
