/*
 * Pairs the point-cash remittance fragment with its presenter, which loads the user's point, picks
 * a contact and transfers an amount, noting the points used and whether a message follows.
 */
package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;

public interface RemittanceUserPointFragContract {
    public interface View {
        /**
         * Takes the cash screen's presenter, not the Presenter declared below.
         */
        void setPresenter(RemittanceMainCashContract.Presenter presenter);
        void initData();
        void showUserPoint(long point);
        void checkTransfer(GiftMoneyUseData data);
        void showRemittanceConfirmDialog(String toName, String toPhone, long remitCash, boolean bMessage);
    }

    public interface Presenter {

        void initData();

        void selectContact();

        void sendGiftMoney();

        void detachView();

        void transferMoney(String fromName, String toPhone, long amount, long usedKhPoint, boolean hasMessage);

        long getRemain();
    }
}
