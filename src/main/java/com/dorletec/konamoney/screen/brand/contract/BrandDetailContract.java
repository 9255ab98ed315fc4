/*
 * Contract between the brand detail screen and its presenter. The view redeclares several BaseView
 * dialog methods and adds further showAlert and showErrorAlert variants that differ by parameter
 * order, button text and callback type, plus queries for whether a dialog or the loading dialog is
 * showing. The presenter side has only a load call and detachView.
 */
package com.dorletec.konamoney.screen.brand.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.dialog.DefaultDialog;
import kr.co.renvenix.networklibrary.PromptError;

public interface BrandDetailContract {
    /**
     * Screen side of the brand detail. invalidPlayerNo is called when the intent has no usable player
     * number.
     */
    public interface View extends BaseView {
        void invalidPlayerNo();

        @Override
        void showLoadingDialog(boolean isShow);

        /**
         * Reports whether a dialog is up; isLoadingDialog separately covers the loading indicator.
         */
        boolean isDialogShowing();

        @Override
        void showToast(String msg);

        @Override
        void showAlert(String title, String message);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback cb);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback cb, String posTxt, String negTxt);

        void showAlert(String title, String message, String btnText, DefaultDialog.OnDialogCallback cb);

        void showAlert(String title, String message, String btnText, DefaultDialog.OnDialogSingleCallback cb);

        /**
         * Same parameter types as the posTxt/negTxt overload above but with the callback last, so
         * callers must match the order of the overload they mean.
         */
        void showAlert(String title, String message, String posTxt, String negTxt, DefaultDialog.OnDialogCallback cb);

        void showAlert(String title, String message, DefaultDialog.OnDialogSingleCallback cb);

        @Override
        void showErrorAlert(String errcode, String errmsg);

        void showErrorAlert(String errcode, String errmsg, DefaultDialog.OnDialogCallback cb);

        @Override
        void showErrorAlert(String errcode, String errmsg, DefaultDialog.OnDialogSingleCallback cb);

        @Override
        void showErrorAlert(PromptError error, DefaultDialog.OnDialogSingleCallback cb);

        /**
         * Its positive button is used to retry the failed request.
         */
        @Override
        void showNetworkErrorAlert(DefaultDialog.OnDialogCallback cb);

        void showErrorAlert(int statusCode, String api, DefaultDialog.OnDialogCallback cb);

        boolean isLoadingDialog();

        /**
         * Shows or hides an inline error area with its own message and click handler, apart from
         * the alert dialogs.
         */
        void setNetworkErrorView(boolean visible, String message, android.view.View.OnClickListener listener);
    }

    /**
     * geBrandInfo loads the data; detachView releases the view and repository.
     */
    public interface Presenter {
        void detachView();

        void geBrandInfo();
    }
}
