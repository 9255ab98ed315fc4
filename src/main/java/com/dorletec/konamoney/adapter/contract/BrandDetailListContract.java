package com.dorletec.konamoney.adapter.contract;

import com.dorletec.konamoney.data.jackson.item.Brand;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.listener.MerchantClickListener;

/**
 * What a presenter asks of its list adapter: Model holds and changes the items, View redraws
 * them and passes item events on.
 */
public interface BrandDetailListContract {
    interface Model {
        int getItemCount();
        void setBrandData(Brand brand);
        void setOnBrandDetailListener(MerchantClickListener listener);
        void setOnViewCardSplashClickListener(MediaListener splashListener);
    }

    interface View {
        void notifyDataAll();
    }
}
