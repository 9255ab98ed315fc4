/*
 * Declares the view and presenter of a refund request screen. The presenter has initData and
 * separate init steps for account info, refund fee info and refund history, then requestRefund.
 * The view has setters for account, balance, count and fee info, a fee-info popup toggle and a
 * network error view. Its many alert and error overloads share argument types, so argument order
 * and callback type pick among them.
 */
package com.dorletec.konamoney.screen.menu.refund.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.model.data.RefundFeeData;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;
import kr.co.renvenix.networklibrary.PromptError;

public interface RequestRefundKonaContract {
    public interface View extends BaseView {

        boolean isDialogShowing();
        void setAccount(RegisteredAccountData account);

        void setBalance(PrepaidCardDetailInfoData balance);

        void setCount(int count);

        void setFeeInfo(RefundFeeData feeInfo);

        void setFeeInfoPopup(boolean show);

        void setNetworkErrorView(boolean visible, String message, android.view.View.OnClickListener listener);

        @Override
        void showAlert(String title, String message);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        /**
         * Has the same five argument types as the showAlert below that puts the two texts before
         * the callback; only the order tells them apart.
         */
        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback, String positiveText, String negativeText);

        void showAlert(String title, String message, DefaultDialog.OnDialogSingleCallback singleCallback);

        /**
         * Differs from the next overload only in callback type: OnDialogCallback here,
         * OnDialogSingleCallback there.
         */
        void showAlert(String title, String message, String positiveText, DefaultDialog.OnDialogCallback callback);

        void showAlert(String title, String message, String positiveText, DefaultDialog.OnDialogSingleCallback singleCallback);

        void showAlert(String title, String message, String positiveText, String negativeText, DefaultDialog.OnDialogCallback callback);

        /**
         * The only error alert that takes a numeric code instead of a title.
         */
        void showErrorAlert(int code, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        void showErrorAlert(String title, String message);

        /**
         * Takes the same arguments as the overridden showErrorAlert below, except that one takes a
         * single-button callback.
         */
        void showErrorAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        void showErrorAlert(String title, String message, DefaultDialog.OnDialogSingleCallback singleCallback);

        @Override
        void showErrorAlert(PromptError error, DefaultDialog.OnDialogSingleCallback singleCallback);

        @Override
        void showLoadingDialog(boolean isForceDismiss);

        @Override
        void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback);

        @Override
        void showToast(String message);

        /**
         * Separate from showLoadingDialog: this one asks whether a loading dialog is up, and that
         * one takes a flag.
         */
        boolean isLoadingDialog();
    }

    public interface Presenter {

        void initData();

        void initAccountInfo();
        void initRefundFeeInfo();
        void initRefundHistory();

        void requestRefund();
        void detachView();
    }
}
