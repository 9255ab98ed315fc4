package com.dorletec.konamoney.adapter.contract;

import android.view.View;
import java.util.List;

/**
 * What a presenter asks of its list adapter: Model holds and changes the items, View redraws
 * them and passes item events on.
 */
public interface RewardInfoDialogPagerContract {
    interface Model {
        void addItems(List beneftis);
    }

    interface View {
        void notifyDataAll();
    }
}
