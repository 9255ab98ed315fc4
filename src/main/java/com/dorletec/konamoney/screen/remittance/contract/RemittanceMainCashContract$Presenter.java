package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.screen.remittance.repository.RemittancePointDataRepository;

/**
 * Exposes only the point repository. The main presenter exposes both repositories. The dialog
 * methods let a bound fragment show alerts through the presenter.
 */
public interface RemittanceMainCashContract$Presenter {
    RemittancePointDataRepository getRepository();
    void detachView();
    void showLoadingDialog(boolean b);
    void showErrorAlert(String title, String message);
    void showAlert(String title, String message);
    void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback);
    void showAlert(String title, String message, DefaultDialog.OnDialogSingleCallback singleCallback);
    void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback);
}
