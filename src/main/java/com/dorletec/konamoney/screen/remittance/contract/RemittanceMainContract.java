/*
 * Defines the main remittance screen's view and presenter. The Presenter hands out two
 * repositories, one for remittance data and one for point data. Both the Presenter and the View
 * declare updateSendedCnt, updateReceivedCnt and refresh, so sent and received counts per
 * MoneyType and reloads can pass from presenter to view. The View extends BaseView; its @Override
 * methods restate BaseView's dialog, toast and loading calls, and the others add overloads.
 */
package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.dialog.DefaultDialog;
import kr.co.renvenix.networklibrary.PromptError;
import com.dorletec.konaprepaysdk.enums.MoneyType;
import com.dorletec.konamoney.screen.remittance.repository.RemittanceDataRepository;
import com.dorletec.konamoney.screen.remittance.repository.RemittancePointDataRepository;

public interface RemittanceMainContract {
    public interface View extends BaseView {

        /**
         * Each count is paired with the MoneyType it was counted for.
         */
        void updateSendedCnt(int cnt, MoneyType moneyType);
        void updateReceivedCnt(int cnt, MoneyType moneyType);
        void refresh();
        boolean isLoadingDialog();
        boolean isDialogShowing();
        /**
         * The listener is Android's View.OnClickListener, named in full because View here is this
         * contract's interface.
         */
        void setNetworkErrorView(boolean show, String message, android.view.View.OnClickListener listener);

        @Override
        void showAlert(String title, String message);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback, String positiveText, String negativeText);

        /**
         * Button labels precede the callback here, unlike the BaseView overload above that takes
         * them last.
         */
        void showAlert(String title, String message, String positiveText, DefaultDialog.OnDialogCallback callback);

        void showAlert(String title, String message, String positiveText, String negativeText, DefaultDialog.OnDialogCallback callback);

        @Override
        void showErrorAlert(String title, String message);

        @Override
        void showErrorAlert( String title, String message, DefaultDialog.OnDialogSingleCallback callback );

        void showErrorAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        /**
         * Differs from the OnDialogCallback overload only in callback type, so the static type of
         * the argument picks which one is called.
         */
        void showAlert(String title, String message, DefaultDialog.OnDialogSingleCallback callback);

        void showAlert(String title, String message, String positiveText, DefaultDialog.OnDialogSingleCallback callback);

        @Override
        void showToast(String message);

        @Override
        void showLoadingDialog(boolean show);

        /**
         * Identifies the error by a numeric code instead of a title.
         */
        void showErrorAlert(int code, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback);

        @Override
        void showErrorAlert(PromptError error, DefaultDialog.OnDialogSingleCallback callback);
    }

    public interface Presenter {

        RemittanceDataRepository getRepository();
        RemittancePointDataRepository getRepositoryPoint();
        void updateSendedCnt(int cnt, MoneyType moneyType);
        void updateReceivedCnt(int cnt, MoneyType moneyType);
        void refresh();
        void detachView();
        void showLoadingDialog(boolean b);
        void showErrorAlert(String title, String message);
        void showAlert(String title, String message);
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback);
        void showAlert(String title, String message, DefaultDialog.OnDialogSingleCallback singleCallback);
        void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback);
    }
}
