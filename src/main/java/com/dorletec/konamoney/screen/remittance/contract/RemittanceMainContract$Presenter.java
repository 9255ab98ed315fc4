package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.screen.remittance.repository.RemittanceDataRepository;
import com.dorletec.konamoney.screen.remittance.repository.RemittancePointDataRepository;

import model.MoneyType;

/**
 * Shared presenter for the remittance screens. The card balance and history fragment views receive
 * it in setPresenter, and it hands out both the cash and point repositories.
 */
public interface RemittanceMainContract$Presenter {

    RemittanceDataRepository getRepository();
    RemittancePointDataRepository getRepositoryPoint();
    /**
     * Each count is tagged with its MoneyType. The view declares matching methods with the same
     * signatures.
     */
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
