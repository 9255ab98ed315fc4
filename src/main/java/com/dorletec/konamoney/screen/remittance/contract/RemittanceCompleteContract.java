/*
 * Declares the remittance complete screen's contract. The presenter is started with initData and a
 * code, and remittanceMessage takes the order info and money type of the finished remittance. The
 * view shows the card through showCardInfo and can pass text on through sendMessageToSns, next to
 * the alerts, toasts and loading dialog that every screen view has. detachView ends the pairing.
 */
package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import kr.co.renvenix.networklibrary.PromptError;
import app.model2.OrderInfo;
import com.dorletec.konaprepaysdk.enums.MoneyType;

public interface RemittanceCompleteContract {
    public interface View extends BaseView {
        /**
         * The view receives the finished text only, so whoever calls this composes the message.
         */
        void sendMessageToSns(String message);
        void showCardInfo(PrepaidCardDetailInfoData data);
        boolean isLoadingDialog();
        boolean isDialogShowing();
        void setNetworkErrorView(boolean show, String message, android.view.View.OnClickListener listener);

        @Override
        void showAlert(String title, String message);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback, String positiveText, String negativeText);

        void showAlert(String title, String message, String positiveText, DefaultDialog.OnDialogCallback callback);

        void showAlert(String title, String message, String positiveText, String negativeText, DefaultDialog.OnDialogCallback callback);

        @Override
        void showErrorAlert(String title, String message);

        @Override
        void showErrorAlert(PromptError error, DefaultDialog.OnDialogSingleCallback callback);

        @Override
        void showErrorAlert( String title, String message, DefaultDialog.OnDialogSingleCallback callback );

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
         * This overload differs from the String-title one above only by the int code, so the
         * argument's type decides which one is called.
         */
        void showErrorAlert(int code, String message, DefaultDialog.OnDialogCallback callback);
    }

    public interface Presenter {

        void remittanceMessage(OrderInfo info, MoneyType moneyType);
        void detachView();
        void initData(String code);
    }
}
