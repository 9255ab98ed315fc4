/*
 * Loads one prepaid card by its par and passes it to the view's setPrepaidCardPar, showing a
 * loading dialog while the request runs. Service errors go to handleNetworkError with a retry that
 * repeats the same par, and detachView cancels whatever is still pending.
 */
package com.dorletec.konamoney.screen.movemoney

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.movemoney.contract.SwitchMoneyCompleteContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class SwitchMoneyCompletePresenter(private var view: SwitchMoneyCompleteContract.View) :
    SwitchMoneyCompleteContract.Presenter {
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    private val activity: Activity get() = view as Activity
    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getPrepaidCardPar(par: String) {
        view.showLoadingDialog(true)
        // The dialog is hidden on both success and error, on the main thread (the rows it adds
        // start animators).
        val disposable = RxCardServiceEx.getInstance().getPrepaidCardByPar(par)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                // Runs on the main thread because of observeOn; no subscribeOn is applied, so the
                // thread the request itself runs on is left to getPrepaidCardByPar.
                view.setPrepaidCardPar(it)
            }, { throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(Triple(activity, throwable, view)) {
                        // Each retry adds a new subscription to the same composite.
                        getPrepaidCardPar(par)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }
}
