package com.dorletec.konamoney.adapter.contract;

import android.view.View;
import com.dorletec.konamoney.listener.MediaListener;
import java.util.List;

/**
 * What a presenter asks of its list adapter: Model holds and changes the items, View redraws
 * them and passes item events on.
 */
public interface MainBannerAdapterContract {
    interface Model {
        void addItems(List contents);
    }

    interface View {
        void notifyDataAll();
        void setOnViewCardSplashClickListener(MediaListener listener);
    }
}
