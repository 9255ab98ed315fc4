package com.dorletec.konamoney.adapter.contract;

import android.view.View;
import com.dorletec.konamoney.data.jackson.item.BenefitItem;
import java.util.ArrayList;

/**
 * What a presenter asks of its list adapter: Model holds and changes the items, View redraws
 * them and passes item events on.
 */
public interface BcNewDetailAdapterContract {
    interface Model {
        BenefitItem getItem(int position);

        void addItem(BenefitItem data);
        void addListBenefits(ArrayList items);
        void removeAllItems();
        void removeItem(int position);
        void updateItem(int position, BenefitItem data);
    }

    interface View {
        void notifyDataAll();
    }
}
