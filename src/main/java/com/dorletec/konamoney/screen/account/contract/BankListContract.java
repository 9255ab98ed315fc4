/*
 * Declares what the bank list screen and its presenter offer each other. The View adds many alert
 * and error alert overloads on top of BaseView, reports loading and dialog state, and receives the
 * tapped bank through onClick. The Presenter takes the registration data, loads the bank list page
 * by page and has detachView.
 */
package com.dorletec.konamoney.screen.account.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konaprepaysdk.model.data.BankInfoData;
import kr.co.renvenix.networklibrary.PromptError;
import com.dorletec.konamoney.data.RegistrationAccountData;

public interface BankListContract {
    public interface View extends BaseView
    {
        boolean isDialogShowing();

        /**
         * The listener is the platform click listener, written with its full name because View
         * here means this interface.
         */
        void setNetworkErrorView(boolean isShow, String message, android.view.View.OnClickListener listener);

        /**
         * OnDialogSingleCallback overloads take one button label; OnDialogCallback overloads take
         * positive and negative labels.
         */
        void showAlert(String message, String positive, DefaultDialog.OnDialogSingleCallback listener);

        void showAlert(String title, String message, String positive, DefaultDialog.OnDialogSingleCallback listener);

        void showAlert(String message, String positive, String negative, DefaultDialog.OnDialogCallback listener);

        @Override
        void showLoadingDialog(boolean isShow);

        void onClick(BankInfoData item);

        boolean isLoadingDialog();

        @Override
        void showAlert(String title, String message);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback listener);

        /**
         * Same parameters as the next declaration in another order; the argument order picks the
         * overload.
         */
        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback listener, String positive, String negative);

        void showAlert(String title, String message, String positive, String negative, DefaultDialog.OnDialogCallback listener);

        void showErrorAlert(int error, String message, DefaultDialog.OnDialogCallback listener);

        @Override
        void showErrorAlert(String message, String text);

        void showErrorAlert(String message, String text, DefaultDialog.OnDialogCallback listener);

        @Override
        void showErrorAlert(String message, String text, DefaultDialog.OnDialogSingleCallback listener);

        @Override
        void showErrorAlert(PromptError error, DefaultDialog.OnDialogSingleCallback listener);

        @Override
        void showNetworkErrorAlert(DefaultDialog.OnDialogCallback listener);

        @Override
        void showToast(String message);
    }

    /**
     * Presenter contract for the bank list screen, paired with BankListContract.View.
     */
    public interface Presenter
    {
        /**
         * Takes a RegistrationAccountData, the same type RegistrationAccountActivity hands to the
         * bank list.
         */
        void getIntent(RegistrationAccountData data);

        void getBankList(int pagination);

        void detachView();
    }
}
