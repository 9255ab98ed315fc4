package com.dorletec.konamoney.adapter.contract;

import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.listener.MediaListener;
import java.util.List;

/**
 * What a presenter asks of its list adapter: Model holds and changes the items, View redraws
 * them and passes item events on.
 */
public interface LinkContentContract {
    interface Model {
        ViewCard getItem(int position);

        void addItems(List items);
        void removeItem(int index);
        void removeAllItems();
        int getItemCount();
    }

    interface View {
        void setOnViewCardSplashClickListener(MediaListener listener);
        void notifyDataAll();
        void notifyDataRangeChanged(int positionStart, int itemCount);
    }
}
