package com.dorletec.konamoney.screen.product.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.data.jackson.ProductDetailDataRoot;
import com.dorletec.konamoney.data.jackson.item.ProductDetailProduct;
import com.dorletec.konamoney.dialog.DefaultDialog;
import kr.co.renvenix.networklibrary.PromptError;
import com.dorletec.konamoney.listener.AccordionListener;

public interface BcBuyingAgentContract {
    /**
     * View half of the contract, driven by a BcBuyingAgentContract.Presenter. Besides the alerts
     * inherited from BaseView, it updates the footer and product status and scrolls the list.
     */
    public interface View extends BaseView {

        boolean isDialogShowing();

        void setNetworkErrorView(boolean isError, String message, android.view.View.OnClickListener errorClickListener);

        void updateFooter(ProductDetailDataRoot.ProductsDetailRoot productsDetailRoot);

        /**
         * Takes a position, not a pixel offset, despite the name.
         */
        void scrolltoBottom(int position);

        boolean isLoadingDialog();

        void updateProductStatus(ProductDetailProduct product);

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
         * The overloads here differ only in argument order. This one takes the callback before the
         * button labels. The one below takes the labels before the callback, so check the order when
         * picking one.
         */
        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback, String positiveStr, String negativeStr);

        void showAlert(String title, String message, String positiveStr, DefaultDialog.OnDialogCallback callback);

        void showAlert(String title, String message, String positiveStr, String negativeStr, DefaultDialog.OnDialogCallback callback);

        /**
         * The single-callback variants take DefaultDialog.OnDialogSingleCallback instead of
         * OnDialogCallback. This is the only difference from the two-button forms above.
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
         * With a callback, the first String is a title. In the two-String overload it is a status
         * code.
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
     * Presenter half of this contract; the view half is BcBuyingAgentContract.View.
     */
    public interface Presenter {

        void initData();

        void getContentData();

        AccordionListener getOnProductDetailListener();

        void detachView();
    }
}
