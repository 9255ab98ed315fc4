/*
 * Shows the result of a transfer to others: restores the transfer data and amount from a Bundle,
 * reloads the selected source (user point settings or prepaid card details) on an IO thread and
 * hands it to the view. The remaining amount is derived from whichever source type is currently
 * selected. init must run before getInitData so transferData is populated; detachView cancels any
 * pending load.
 */
package com.dorletec.konamoney.screen.transfer

import android.app.Activity
import android.os.Bundle

import com.dorletec.konamoney.ext.PayloadCache
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.ext.putValue
import com.dorletec.konamoney.screen.transfer.contract.TransferSuccessOthersContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

import app.transfer.TransferData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import service.error.ServiceException

import io.reactivex.disposables.CompositeDisposable

class TransferSuccessOthersPresenter(private val view: TransferSuccessOthersContract.View) :
    TransferSuccessOthersContract.Presenter {
    override var transferAmt = 0L
    override var transferData = TransferData()

    private val disposables = CompositeDisposable()

    /**
     * The view must also be an Activity, because the error handler takes one.
     */
    private val activity
        get() = view as Activity

    override fun detachView() {
        // After dispose, anything added later is disposed at once, so a load started after detach
        // never reaches the view.
        disposables.dispose()
    }

    override fun getInitData() {
        // With no selected source nothing loads and the dialog is never shown.
        transferData.selectedData?.let { data ->
            view.showLoadingDialog(true)

            val first = if (data is KonaCustomPointInfoData) {
                RxPointEx.getInstance().getSettingsOfUserPointUsage()
            } else {
                RxCardServiceEx.instance.getCardDetailInfo((data as PrepaidCardDetailInfoData).par)
            }

            val disposable = first
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // The fresh result replaces the stored source, so remainFromAmt reads current
                    // values.
                    transferData.selectedData = it
                    view.updateSuccessData(transferData)
                }, {
                    // Only service errors are handled; the retry reloads the data.
                    if (it is ServiceException) {
                        Triple(activity, it, view).handleNetworkError { getInitData() }
                    }
                })
            disposables.add(disposable)
        }
    }

    /**
     * A card with balance 10000 and holdingAmt 2500 gives 7500; points give totalPoint; any other
     * type or no selection gives 0.
     */
    override val remainFromAmt: Long
        get() = transferData.selectedData?.let { data ->
            when (data) {
                is PrepaidCardDetailInfoData -> data.balance - data.holdingAmt
                is KonaCustomPointInfoData -> data.totalPoint
                else -> 0L
            }
        } ?: 0L

    override fun init(bundle: Bundle?) {
        // A null bundle or a missing cached entry falls back to an empty TransferData.
        transferData = bundle?.let { PayloadCache.get<TransferData>("TRANSFER_OTHERS_SUCCESS_DATA") }
                as TransferData? ?: TransferData()

        // A null bundle or absent key gives 0.
        transferAmt = bundle?.getLong("TRANSFER_OTHERS_AMT", 0L) ?: 0L
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putValue("TRANSFER_OTHERS_SUCCESS_DATA", transferData)
        outState.putLong("TRANSFER_OTHERS_AMT", transferAmt)
    }
}
