/*
 * Declares the send-from-card-balance page's contract. Like the history pages, its view gets the
 * main screen's presenter through setPresenter and loads through initData. Its presenter checks,
 * confirms and transfers money, picks the card and the contact, and masks or unmasks the card
 * number that displayCardNumber shows.
 */
package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.enums.MoneyType;

public interface RemittanceCardBalanceFragContract {
    public interface View {

        void setPresenter(RemittanceMainContract.Presenter presenter);
        void initData();
        void checkTransfer(GiftMoneyUseData data);
        void showRemittanceConfirmDialog(String toName, String toPhone, long remitCash, boolean bMessage);
        void setOptionCardInfo(PrepaidCardDetailInfoData data);
        void displayCardNumber(boolean mask, String cardNumber);
    }

    public interface Presenter {

        void initData();
        void sendGiftMoney(MoneyType moneyType);
        void transferMoney(String fromName, String toPhone, long amount, String orderId, boolean hasMessage);
        void changeCard();
        void selectContact();
        void detachView();
        void unmaskingCardNumber();
        void maskingCardNumber();
        long getRemain();
        void initData(String cardBalance);
        void loadSelectedPrepaidCardData();
    }
}
