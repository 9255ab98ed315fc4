package com.dorletec.konamoney.adapter.contract;

import com.dorletec.konamoney.data.RegistrationAccountData;
import com.dorletec.konaprepaysdk.model.data.BankInfoData;
import com.dorletec.konamoney.listener.OnItemClickListener;
import java.util.List;

/**
 * What a presenter asks of its list adapter: Model holds and changes the items, View redraws
 * them and passes item events on.
 */
public interface BankListContract {
    interface Model {
        void addItems(List items);
        void removeAllItems();
        void setRegistrationAccountData(RegistrationAccountData registrationAccountData);
        int getItemCount();
        BankInfoData getItem(int position);
    }

    interface View {
        void notifyDataAll();
        void setOnItemClickListener(OnItemClickListener listener);
    }
}
