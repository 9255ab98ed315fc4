/*
 * Defines the view and presenter of the cash remittance screen. The View extends BaseView: methods
 * marked @Override restate BaseView's dialog, toast and loading calls, and the rest add overloads,
 * such as alerts with custom button labels or an error with a numeric code. The Presenter exposes
 * the point data repository and repeats a subset of the dialog calls, so code holding only the
 * presenter can raise alerts and the loading dialog.
 */
package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.dialog.DefaultDialog;
import kr.co.renvenix.networklibrary.PromptError;
import com.dorletec.konamoney.screen.remittance.repository.RemittancePointDataRepository;

public interface RemittanceMainCashContract {
    public interface View extends BaseView {

        boolean isLoadingDialog();
        boolean isDialogShowing();
        /**
         * The listener is Android's View.OnClickListener, written by full name because View here
         * means this contract's own interface.
         */
        void setNetworkErrorView(boolean show, String message, android.view.View.OnClickListener listener);

        @Override
        void showAlert(String title, String message);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback, String positiveText, String negativeText);

        /**
         * Here the button labels come before the callback, while the BaseView overload above takes
         * them after it.
         */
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
         * Takes a numeric error code where the other overloads take a title.
         */
        void showErrorAlert(int code, String message, DefaultDialog.OnDialogCallback callback);
    }

    public interface Presenter {
        RemittancePointDataRepository getRepository();
        void detachView();
        void showLoadingDialog(boolean b);
        void showErrorAlert(String title, String message);
        void showAlert(String title, String message);
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback);
        void showAlert(String title, String message, DefaultDialog.OnDialogSingleCallback singleCallback);
        void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback);
    }
}
