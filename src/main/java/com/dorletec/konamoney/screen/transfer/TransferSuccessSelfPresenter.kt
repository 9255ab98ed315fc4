/*
 * Fetches prepaid card data for the given par on behalf of the view, showing a loading dialog
 * while the request runs and handing the result to the view. Subscriptions are kept until
 * detachView clears them.
 */
package com.dorletec.konamoney.screen.transfer

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.transfer.contract.TransferSuccessSelfContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class TransferSuccessSelfPresenter(val view: TransferSuccessSelfContract.View) : TransferSuccessSelfContract.Presenter{

    private val disposables = CompositeDisposable()

    /**
     * The view must itself be an Activity, or this cast fails when an error is handled.
     */
    private val activity: Activity
        get() = view as Activity

    override fun getPrepaidCardPar(par: String) {
        view.showLoadingDialog(true)

        RxCardServiceEx.getInstance().getPrepaidCardPar(par).doOnEach {
            view.showLoadingDialog(false)
        }.subscribe({ result ->
            view.setPrepaidCardPar(result)
        }, { e ->
            // only service errors are reported, with a retry of the same request
            if (e is ServiceException) {
                activity.apply {
                    handleNetworkError(Triple(this, e, view)) {
                        getPrepaidCardPar(par)
                    }
                }
            }
        }).also { disposables.add(it) }
    }

    override fun detachView() {
        // Uses clear rather than dispose, so later requests can still be added to the same
        // container.
        disposables.clear()
    }
}
