/*
 * Declares the two halves of the merchant-list screen. The screen asks Presenter for the first
 * data, for further pages and for brand or product merchants, and detaches it when done.
 * Everything the presenter has to show, from the brand name and the load-more switch to alerts,
 * the loading dialog and toasts, goes back through View.
 */
package com.dorletec.konamoney.screen.main.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.dialog.DefaultDialog;
import kr.co.renvenix.networklibrary.PromptError;

public interface MerchantListContract {
    /**
     * Same dialog overloads as other screens, where argument order picks the overload. It adds paging
     * and brand calls on top.
     */
    public interface View extends BaseView {

        void setNetworkErrorView(boolean isVisible, String message, android.view.View.OnClickListener listener);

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

        /**
         * Turns the load-more trigger on or off.
         */
        void enableLoadMore(boolean enable);

        void setBrandName(String brandName);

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

    /**
     * Only commands that return nothing, so loaded pages reach the screen through the View interface.
     */
    public interface Presenter {
        void initData();

        void detachView();

        void loadMore();

        /**
         * Brand merchants and product merchants are loaded by two separate calls, and this
         * contract leaves the choice between them to the caller.
         */
        void getBrandMerchant();

        void getProductMerchant();
    }
}
