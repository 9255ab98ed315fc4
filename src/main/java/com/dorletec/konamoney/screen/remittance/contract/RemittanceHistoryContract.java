/*
 * Pairs a remittance history view with its presenter: the presenter loads pages and accepts,
 * rejects or cancels a gift, while the view toggles load-more, shows counts and asks to confirm an
 * accept.
 */
package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;
import com.dorletec.konaprepaysdk.enums.MoneyType;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;

public interface RemittanceHistoryContract {
    public interface View {

        /**
         * Receives RemittanceMainContract.Presenter, not the Presenter declared in this interface.
         */
        void setPresenter(RemittanceMainContract.Presenter presenter);
        void enableLoadMore(boolean enable);
        void setCount(int count);
        void checkTransfer(GiftMoneyUseData data);
        void showAcceptDialog(String orderNo, long receivedCnt, long khId, MoneyType moneyType);
    }

    public interface Presenter {

        void init();
        void getData();
        void remittanceAccept(GiftMoneyData data);
        void remittanceReject(GiftMoneyData data);
        void remittanceCancel(GiftMoneyData data);
        void detachView();
    }
}
