/*
 * Keeps the point repository its creator hands in and forwards loading, alert and error requests
 * unchanged to its view. The nullable view field is the only state that changes, and nothing here
 * loads data or redraws.
 */
package com.dorletec.konamoney.screen.remittance;

import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceMainCashContract;
import com.dorletec.konamoney.screen.remittance.repository.RemittancePointDataRepository;

/**
 * Main presenter of the user-cash remittance screen: it holds the point repository it is given and
 * passes dialog requests of its page to the view. Every view call is skipped after detachView.
 */
public class RemittanceMainCashPresenter implements RemittanceMainCashContract.Presenter {

    /**
     * Not final so detachView can clear it; nothing sets it again, so a detached presenter stays
     * silent.
     */
    private RemittanceMainCashContract.View view;
    private final RemittancePointDataRepository repository;

    public RemittanceMainCashPresenter(RemittanceMainCashContract.View view, RemittancePointDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Returns the constructor's instance on every call, so pages bound to this presenter share
     * that one repository.
     */
    @Override
    public RemittancePointDataRepository getRepository() {
        return repository;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * b is passed on as the view's show flag.
     */
    @Override
    public void showLoadingDialog(boolean b) {
        if (view != null) view.showLoadingDialog(b);
    }

    @Override
    public void showErrorAlert(String title, String message) {
        if (view != null) view.showErrorAlert(title, message);
    }

    @Override
    public void showAlert(String title, String message) {
        if (view != null) view.showAlert(title, message);
    }

    /**
     * This overload and the next differ only by callback type; a null callback literal must be
     * cast to choose one.
     */
    @Override
    public void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback) {
        if (view != null) view.showAlert(title, message, callback);
    }

    @Override
    public void showAlert(String title, String message, DefaultDialog.OnDialogSingleCallback singleCallback) {
        if (view != null) view.showAlert(title, message, singleCallback);
    }

    @Override
    public void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback) {
        if (view != null) view.showNetworkErrorAlert(callback);
    }
}
