/*
 * Serves two repositories to the remittance pages bound to it and relays their count updates,
 * refresh requests and dialog calls to the main view. The card repository is the constructor's
 * instance, while the point repository is looked up on each call; the nullable view field is the
 * only state that changes.
 */
package com.dorletec.konamoney.screen.remittance;

import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceMainContract;
import com.dorletec.konamoney.screen.remittance.repository.RemittanceDataRepository;
import com.dorletec.konamoney.screen.remittance.repository.RemittancePointDataRepository;
import com.dorletec.konaprepaysdk.enums.MoneyType;

/**
 * Main presenter of the card-balance remittance screen. It holds the card repository it is given;
 * the point repository is the shared one. Every view call is skipped after detachView.
 */
public class RemittanceMainWithoutPointPresenter implements RemittanceMainContract.Presenter {

    private RemittanceMainContract.View view;
    private final RemittanceDataRepository repository;

    public RemittanceMainWithoutPointPresenter(RemittanceMainContract.View view, RemittanceDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public RemittanceDataRepository getRepository() {
        return repository;
    }

    /**
     * Not cached: each call goes through getInstance rather than a field, unlike getRepository.
     */
    @Override
    public RemittancePointDataRepository getRepositoryPoint() {
        return RemittancePointDataRepository.getInstance();
    }

    /**
     * Pages report their in-progress counts by money type; the presenter keeps no count and passes
     * cnt and moneyType on as given.
     */
    @Override
    public void updateSendedCnt(int cnt, MoneyType moneyType) {
        if (view != null) view.updateSendedCnt(cnt, moneyType);
    }

    @Override
    public void updateReceivedCnt(int cnt, MoneyType moneyType) {
        if (view != null) view.updateReceivedCnt(cnt, moneyType);
    }

    /**
     * Only relays; what a refresh reloads is up to the view.
     */
    @Override
    public void refresh() {
        if (view != null) view.refresh();
    }

    /**
     * Nulls the only changing field; no method here sets a view again, so detaching is final for
     * this instance.
     */
    @Override
    public void detachView() {
        view = null;
    }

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
     * Overloads that differ only by callback type need a cast on a null callback.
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
