package com.dorletec.konamoney.adapter.contract;

import android.view.View;
import com.dorletec.konamoney.listener.CallDetailListener;
import java.util.List;

/**
 * What a presenter asks of its list adapter: Model holds and changes the items, View redraws
 * them and passes item events on.
 */
public interface MapsPagerContract {
    interface Model {
        void addItems(List items);
        void setMapInfoClickListener(CallDetailListener listener);
    }

    interface View {
        void notifyDataAll();
    }
}
