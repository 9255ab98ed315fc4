package com.dorletec.konamoney.screen.product.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.dialog.DefaultDialog;
import kr.co.renvenix.networklibrary.PromptError;

public interface BcBuyingAgentDetailContract {
    /**
     * View half of the detail contract. It has only error-view, loading and alert methods, with no
     * footer, scrolling or status updates.
     */
    public interface View extends BaseView {

        boolean isDialogShowing();

        void setNetworkErrorView(boolean isError, String message, android.view.View.OnClickListener errorClickListener);

        boolean isLoadingDialog();

        /**
         * 얼럿노출 (콜백없는 버전)
         * @param title
         * @param message
         */
        @Override
        void showAlert(String title, String message);

        /**
         * 얼럿노출
         * @param title
         * @param message
         * @param callback 콜백인터페이스
         */
        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        /**
         * Callback comes before the button labels here and after them in the next two overloads.
         */
        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback, String positiveStr, String negativeStr);

        void showAlert(String title, String message, String positiveStr, DefaultDialog.OnDialogCallback callback);

        void showAlert(String title, String message, String positiveStr, String negativeStr, DefaultDialog.OnDialogCallback callback);

        /**
         * Same as the forms above, but with a single-button callback type.
         */
        void showAlert(String title, String message, DefaultDialog.OnDialogSingleCallback callback);
        void showAlert(String title, String message, String positiveStr, DefaultDialog.OnDialogSingleCallback callback);

        /**
         * 에러얼럿노출
         * @param statusCode 에러코드
         * @param message 에러메세지
         * @param callback 콜백인터페이스
         */
        void showErrorAlert(int statusCode, String message, DefaultDialog.OnDialogCallback callback);

        /**
         * 에러얼럿노출
         * @param statusCode 에러코드
         * @param message 에러메세지
         */
        @Override
        void showErrorAlert(String statusCode, String message);

        /**
         * The first String is a title here, but a status code in the two-argument overload.
         */
        void showErrorAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        void showErrorAlert(String title, String message, DefaultDialog.OnDialogSingleCallback callback);

        /**
         * Prompt Error Alert
         * @param promptError
         * @param callback
         */
        @Override
        void showErrorAlert(PromptError promptError, DefaultDialog.OnDialogSingleCallback callback);

        /**
         * 일시적인 오류 (네트워크) 발생 시 노출하는 얼럿
         * @param callback
         */
        @Override
        void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback);

        /**
         * 로딩다이얼로그 노출
         * @param isShow
         */
        @Override
        void showLoadingDialog(boolean isShow);

        /**
         * 토스트 노출
         * @param message
         */
        @Override
        void showToast(String message);

    }

    /**
     * Detail screen presenter. Unlike the list contract, it has no initData or accordion listener.
     */
    public interface Presenter {

        void getContentData();

        void detachView();
    }
}
