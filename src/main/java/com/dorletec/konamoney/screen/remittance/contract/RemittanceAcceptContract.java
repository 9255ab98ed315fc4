/*
 * Declares the accept-remittance screen's contract. The presenter is started with init, which
 * takes the money type and the received GiftMoneyData. It loads the selected prepaid card, whose
 * details the view shows through showCardInfo, can switch cards with changeCard, and accepts with
 * remittanceAccept. The view's success is the hook for a finished accept, and detachView ends the
 * pairing.
 */
package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import kr.co.renvenix.networklibrary.PromptError;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;
import com.dorletec.konaprepaysdk.enums.MoneyType;

public interface RemittanceAcceptContract {
    public interface View extends BaseView {
        void showCardInfo(PrepaidCardDetailInfoData data);
        boolean isLoadingDialog();
        boolean isDialogShowing();
        void setNetworkErrorView(boolean show, String message, android.view.View.OnClickListener listener);

        @Override
        void showAlert(String title, String message);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        void showAlert(String title, String message, String positiveText, DefaultDialog.OnDialogCallback callback);

        void showAlert(String title, String message, String positiveText, String negativeText, DefaultDialog.OnDialogCallback callback);

        @Override
        void showErrorAlert(String title, String message);

        @Override
        void showErrorAlert(PromptError error, DefaultDialog.OnDialogSingleCallback callback);

        @Override
        void showErrorAlert(String title, String message, DefaultDialog.OnDialogSingleCallback callback);

        void showAlert(String title, String message, DefaultDialog.OnDialogSingleCallback callback);

        void showAlert(String title, String message, String positiveText, DefaultDialog.OnDialogSingleCallback callback);

        @Override
        void showToast(String message);

        @Override
        void showLoadingDialog(boolean show);

        @Override
        void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback);

        void showErrorAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        /**
         * With an int code this overload is chosen over the String-title one above, so the
         * argument's type picks the dialog variant.
         */
        void showErrorAlert(int code, String message, DefaultDialog.OnDialogCallback callback);

        /**
         * This hook carries an order number, an amount and a khId, the three values the history
         * pages also pass to their accept dialog.
         */
        void success(String orderNo, long amount, long khId);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback, String positiveText, String negativeText);
    }

    public interface Presenter {

        /**
         * init is the only call that takes the remittance being accepted, so the later calls act
         * on what init was given.
         */
        void init(MoneyType moneyType, GiftMoneyData data);
        void loadSelectedPrepaidCardData();
        void changeCard();
        void detachView();
        /**
         * The money type is passed here again, next to the one given to init.
         */
        void remittanceAccept(MoneyType moneyType);
    }
}
