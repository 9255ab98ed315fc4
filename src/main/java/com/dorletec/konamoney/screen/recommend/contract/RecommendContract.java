/*
 * Declares the recommend screen's contract. Its View shows whether a recommendation was used and
 * the user's own recommend code, next to the alerts, toasts, loading dialog and error view that
 * every screen view has. It offers two presenter shapes: Presenter is started with init, and
 * RecommenderPresenter fetches the recommendation with getRecommend. Both end with detachView, the
 * counterpart of their start call.
 */
package com.dorletec.konamoney.screen.recommend.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konaprepaysdk.model.data.OwnRecommendData;
import kr.co.renvenix.networklibrary.PromptError;

public interface RecommendContract {
    public interface View extends BaseView {
        /**
         * The boxed Boolean lets a caller pass null as well as true or false, so an implementation
         * has to handle all three.
         */
        void setRecommend(Boolean isUsed);

        /**
         * isError switches the error view on or off, message is its text, and errorClickListener
         * runs when the view is tapped.
         */
        void setNetworkErrorView(boolean isError, String message, android.view.View.OnClickListener errorClickListener);

        void setRecommendCode(OwnRecommendData ownRecommendData);

        /**
         * These two queries let a presenter check for an open dialog or loading dialog before it
         * opens another.
         */
        boolean isDialogShowing();

        boolean isLoadingDialog();

        @Override
        void showAlert(String title, String message);

        void showAlert(String title, String message, String positiveStr, DefaultDialog.OnDialogCallback callback);

        void showAlert(String title, String message, String positiveStr, String negativeStr, DefaultDialog.OnDialogCallback callback);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback, String positiveStr, String negativeStr);

        void showAlert(String title, String message, DefaultDialog.OnDialogSingleCallback callback);

        void showAlert(String title, String message, String positiveStr, DefaultDialog.OnDialogSingleCallback callback);

        /**
         * This overload and the String-title one below differ only in the first parameter's type,
         * so an int or a String argument decides which is called.
         */
        void showErrorAlert(int statusCode, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        void showErrorAlert(String statusCode, String message);

        void showErrorAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        void showErrorAlert(String title, String message, DefaultDialog.OnDialogSingleCallback callback);

        @Override
        void showErrorAlert(PromptError promptError, DefaultDialog.OnDialogSingleCallback callback);

        @Override
        void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback);

        @Override
        void showLoadingDialog(boolean isShow);

        @Override
        void showToast(String message);
    }

    /**
     * Both presenters share only detachView, so a screen picks one of them by the start call it
     * needs.
     */
    public interface Presenter {
        void init();
        void detachView();
    }

    public interface RecommenderPresenter {
        void getRecommend();
        void detachView();
    }
}
