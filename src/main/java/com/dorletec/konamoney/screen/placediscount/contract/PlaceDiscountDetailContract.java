/*
 * Declares the View and Presenter roles of the place discount detail screen, which shows one
 * merchant as a PlaceMerchantItem. The presenter is asked for a store by its number through
 * getPlaceDetailData, and detachView ends its work with the view. The View offers the same alert,
 * error alert, loading, toast and network error methods as the benefit detail contract. Only its
 * data setter differs.
 */
package com.dorletec.konamoney.screen.placediscount.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.data.jackson.item.PlaceMerchantItem;
import com.dorletec.konamoney.dialog.DefaultDialog;
import kr.co.renvenix.networklibrary.PromptError;

public interface PlaceDiscountDetailContract {
    public interface View extends BaseView {
        boolean isDialogShowing();

        boolean isLoadingDialog();

        void setNetworkErrorView(boolean isError, String NETWORK_ERROR, android.view.View.OnClickListener listener);

        void setPlaceDetailData(PlaceMerchantItem data);

        @Override
        void showAlert(String title, String message);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback, String confirmText, String cancelText);

        /**
         * A null callback also matches the OnDialogCallback overload above, so such a call must
         * give the argument a type to compile.
         */
        void showAlert(String title, String message, DefaultDialog.OnDialogSingleCallback callback);

        void showAlert(String title, String message, String confirmText, DefaultDialog.OnDialogCallback callback);

        void showAlert(String title, String message, String confirmText, DefaultDialog.OnDialogSingleCallback callback);

        void showAlert(String title, String message, String confirmText, String cancelText, DefaultDialog.OnDialogCallback callback);

        void showErrorAlert(int errorCode, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        void showErrorAlert(String title, String message);

        void showErrorAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        void showErrorAlert(String title, String message, DefaultDialog.OnDialogSingleCallback callback);

        @Override
        void showErrorAlert(PromptError error, DefaultDialog.OnDialogSingleCallback callback);

        @Override
        void showLoadingDialog(boolean show);

        @Override
        void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback);

        @Override
        void showToast(String message);
    }

    /**
     * Unlike the View, this role has no BaseView parent and declares only detaching and loading.
     */
    public interface Presenter {
        void detachView();

        /**
         * The view receives the loaded PlaceMerchantItem through setPlaceDetailData.
         */
        void getPlaceDetailData(int storeSingleNo);
    }
}
