/*
 * Drives the lost-card screen for its view. Each call shows the loading dialog, runs one
 * card-service request, hands the result to the view or to a callback, and hides the dialog again.
 * Every subscription is added to one CompositeDisposable, which detachView clears. A
 * ServiceException goes to handleNetworkError with a retry closure that repeats the same call with
 * the same arguments.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.app.Activity
import cardservice.CardServiceApi
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReportKonaLostMainContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatusType
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData
import io.reactivex.disposables.CompositeDisposable
import service.error.ServiceException

/**
 * 코나머니 분실 신고 목록 프리젠터: loads the reissuable cards and cancels a card's loss report.
 */
class ReportKonaLostMainPresenter(private val view: ReportKonaLostMainContract.View) : ReportKonaLostMainContract.Presenter {

    /**
     * Created on first use. clear() in detachView disposes the running requests but leaves the
     * container usable for later calls.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * The view must itself be an Activity. The cast runs only when an error is handled, so a view
     * of another type fails only at that point.
     */
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getPrepaidCard(par: String, func: (PrepaidCardData?) -> Unit) {
        view.showLoadingDialog(true)
        // doOnEach fires for every signal, so the dialog is hidden on success and on error alike,
        // before the subscriber's callbacks run.
        RxCardServiceEx.getInstance().getPrepaidCardData(par)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {
                // Only a ServiceException is passed to handleNetworkError; its retry calls this
                // method again with the same par and func.
                if (it is ServiceException) {
                    handleNetworkError(Triple(activity, it, view)) { getPrepaidCard(par, func) }
                }
            }).also { compositeDisposable.add(it) }
    }

    override fun getReissuableCardList() {
        view.showLoadingDialog(true)
        RxCardServiceEx.getInstance().getReissuableCardListByKona()
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.setReissuableCardList(it)
            }, {
                if (it is ServiceException) {
                    handleNetworkError(Triple(activity, it, view)) { getReissuableCardList() }
                }
            }).also { compositeDisposable.add(it) }
    }

    /** Resumes the card (cancels its loss report), then reloads the list. */
    override fun cardLossCancel(reissuableCardData: ReissuableCardData) {
        val reqData = ChangeCardStatusReqData().apply {
            par = reissuableCardData.par
            cardId = reissuableCardData.cardId
            statusChangeType = CardStatusType.RESUME
        }
        view.showLoadingDialog(true)
        // This request has no doOnEach, so both branches below hide the dialog themselves.
        CardServiceApi.changeCardStatus(reqData = reqData)
            .subscribe({
                view.showLoadingDialog(false)
                // Home and wallet are flagged as changed before the view reloads its list, since
                // the card's status is now different.
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                view.refresh()
            }, {
                view.showLoadingDialog(false)
                if (it is ServiceException) {
                    handleNetworkError(Triple(activity, it, view)) { cardLossCancel(reissuableCardData) }
                }
            }).also { compositeDisposable.add(it) }
    }
}
