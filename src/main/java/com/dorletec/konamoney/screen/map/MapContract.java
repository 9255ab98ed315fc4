/*
 * Defines the two sides of the map screen. The presenter is driven through getShopList with an
 * Intent, setMapInfoClickListener and detachView. The view receives lists of shop Content through
 * setShopList and shows alerts, a loading dialog and a network error view. Methods marked
 * @Override restate BaseView's declarations, and the rest are overloads added for this screen.
 */
package com.dorletec.konamoney.screen.map;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.dialog.DefaultDialog;
import java.util.List;
import kr.co.renvenix.networklibrary.PromptError;
import android.content.Intent;

public interface MapContract {
    public interface View
            extends BaseView {
        public void setShopList(List<Content> shopList);

        @Override
        public void showAlert(String title, String message);

        @Override
        public void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        public void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback, String positiveText, String negativeText);

        /**
         * Differs from the showAlert overload with the same leading arguments only by its callback
         * type, which alone selects between them.
         */
        public void showAlert(String title, String message, String buttonText, DefaultDialog.OnDialogCallback callback);

        public void showAlert(String title, String message, DefaultDialog.OnDialogSingleCallback callback);

        @Override
        public void showToast(String message);

        /**
         * The listener is the platform View.OnClickListener, written fully qualified because View
         * here names this contract's interface.
         */
        public void setNetworkErrorView(boolean show, String message, android.view.View.OnClickListener listener);

        public boolean isDialogShowing();

        /**
         * Takes the same parameters as the overridden five-argument showAlert but with the
         * callback last, so argument order decides which one runs.
         */
        public void showAlert(String title, String message, String positiveText, String negativeText, DefaultDialog.OnDialogCallback callback);

        public void showAlert(String title, String message, String buttonText, DefaultDialog.OnDialogSingleCallback callback);

        @Override
        public void showErrorAlert(String title, String message);

        /**
         * Takes a numeric error code, unlike the overloads that take a String title.
         */
        public void showErrorAlert(int errorCode, String message, DefaultDialog.OnDialogCallback callback);

        public void showErrorAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

        @Override
        public void showErrorAlert(String title, String message, DefaultDialog.OnDialogSingleCallback callback);

        @Override
        public void showErrorAlert(PromptError error, DefaultDialog.OnDialogSingleCallback callback);

        public boolean isLoadingDialog();

        @Override
        public void showLoadingDialog(boolean show);

        @Override
        public void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback);
    }

    public interface Presenter {
        public void getShopList(Intent intent);

        public void detachView();

        public void setMapInfoClickListener();
    }
}
