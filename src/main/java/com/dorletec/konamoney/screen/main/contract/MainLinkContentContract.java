/*
 * Contract between the main link-content screen and its presenter. The View takes the BaseView
 * alert, error, loading, network-error and toast methods marked @Override. It adds overloads that
 * differ in title, button texts, an error code or a PromptError. They also differ in taking an
 * OnDialogCallback (onPositive and onNegative) or an OnDialogSingleCallback.
 */
package com.dorletec.konamoney.screen.main.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.dialog.DefaultDialog;
import kr.co.renvenix.networklibrary.PromptError;

public interface MainLinkContentContract {
    public interface View extends BaseView {

        /**
         * Toggles an in-page network error view with the given message; listener is the click
         * handler passed along with it.
         */
        void setNetworkErrorView(boolean isVisible, String message, android.view.View.OnClickListener listener);

        /**
         * This overload takes the same String types as the (title, message, ok, cancel, listener)
         * overload below, but puts the button texts after the callback, so argument order alone
         * picks which one runs.
         */
        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback listener, String ok, String cancel);

        void showAlert(String title, String message, String ok, DefaultDialog.OnDialogSingleCallback listener);

        void showErrorAlert(int errCode, String errMsg, DefaultDialog.OnDialogCallback listener);

        void showAlert(String title, String message, String ok, DefaultDialog.OnDialogCallback listener);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback listener);

        void showAlert(String title, String message, String ok, String cancel, DefaultDialog.OnDialogCallback listener);

        void showErrorAlert(String title, String message, DefaultDialog.OnDialogCallback listener);

        void showAlert(String message, String ok, DefaultDialog.OnDialogSingleCallback listener);

        boolean isDialogShowing();

        boolean isLoadingDialog();

        @Override
        void showAlert(String title, String message);

        @Override
        void showErrorAlert(String title, String message);

        @Override
        void showErrorAlert(String title, String message, DefaultDialog.OnDialogSingleCallback listener);

        @Override
        void showErrorAlert(PromptError error, DefaultDialog.OnDialogSingleCallback listener);

        @Override
        void showLoadingDialog(boolean show);

        @Override
        void showNetworkErrorAlert(DefaultDialog.OnDialogCallback listener);

        @Override
        void showToast(String message);
    }

    public interface Presenter {
        void initData();
        void detachView();
    }
}
