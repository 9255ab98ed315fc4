/*
 * Loads one prepaid card's detail record and hands it to a caller-supplied callback. The request
 * runs on the IO scheduler and results come back on the main thread. A loading dialog is shown
 * before the request and hidden on its first event. Each subscription goes into a shared
 * composite, so detachView can cancel pending work.
 */
package com.dorletec.konamoney.screen.registration

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.registration.contract.CheckCardRegistrationCompleteContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class CheckCardRegistrationCompletePresenter(private val view: CheckCardRegistrationCompleteContract.View)
    : CheckCardRegistrationCompleteContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    override fun detachView() {
        // clear disposes every pending request but keeps the composite usable for later calls.
        compositeDisposable.clear()
    }

    override fun getPrepaidCardData(par: String, func: (response: PrepaidCardDetailInfoData) -> Unit) {
        view.showLoadingDialog(true)
        // The cast in the error path requires the view to be an Activity, otherwise it throws
        // ClassCastException.
        val disposable = RxCardServiceEx.getInstance().getPrepaidCardDetailInfo(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }.subscribe({ result ->
                func(result)
            }, { throwable ->
                if (throwable is ServiceException) {
                    // Retries the request once the error has been handled
                    handleNetworkError(Triple(view as Activity, throwable, view)) {
                        // Same par and callback, so the retry subscribes anew and its disposable
                        // joins the composite.
                        getPrepaidCardData(par, func)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }
}
