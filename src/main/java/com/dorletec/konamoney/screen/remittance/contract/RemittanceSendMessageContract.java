/*
 * Defines the send-message remittance screen. Its Presenter takes the Activity's lifecycle Bundles
 * in onCreate and onSaveInstanceState, reports the MoneyType being sent, and sends a remittance
 * over a channel to a phone number. The View extends BaseView with the same dialog, toast and
 * loading set as the other remittance screens, plus overloads with custom labels or a numeric
 * error code.
 */
package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.dialog.DefaultDialog;
import kr.co.renvenix.networklibrary.PromptError;
import android.os.Bundle;
import com.dorletec.konaprepaysdk.enums.MoneyType;

public interface RemittanceSendMessageContract {
    public interface View extends BaseView {

        boolean isLoadingDialog();
        boolean isDialogShowing();
        /**
         * The listener type is Android's View.OnClickListener, written in full because View here
         * is this contract's interface.
         */
        void setNetworkErrorView(boolean show, String message, android.view.View.OnClickListener listener);

        @Override
        void showAlert(String title, String message);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback, String positiveText, String negativeText);

        /**
         * Labels come before the callback here but after it in the BaseView overload.
         */
        void showAlert(String title, String message, String positiveText, DefaultDialog.OnDialogCallback callback);

        void showAlert(String title, String message, String positiveText, String negativeText, DefaultDialog.OnDialogCallback callback);

        @Override
        void showErrorAlert(String title, String message);

        @Override
        void showErrorAlert( String title, String message, DefaultDialog.OnDialogSingleCallback callback );

        @Override
        void showErrorAlert(PromptError error, DefaultDialog.OnDialogSingleCallback callback);

        void showErrorAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        void showAlert(String title, String message, DefaultDialog.OnDialogSingleCallback callback);

        void showAlert(String title, String message, String positiveText, DefaultDialog.OnDialogSingleCallback callback);

        @Override
        void showToast(String message);

        @Override
        void showLoadingDialog(boolean show);

        @Override
        void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback);

        void showErrorAlert(int code, String message, DefaultDialog.OnDialogCallback callback);
    }

    public interface Presenter {

        /**
         * The channel is a plain int; this contract does not fix its values.
         */
        void sendRemittance(int channel, String toPhone);
        void detachView();
        void onCreate(Bundle savedInstanceState);
        MoneyType getMoneyType();
        void onSaveInstanceState(Bundle outState);
    }
}
