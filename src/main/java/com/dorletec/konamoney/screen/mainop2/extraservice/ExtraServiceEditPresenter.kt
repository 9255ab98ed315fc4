/*
 * Loads the supplementary link data for a KA on an IO thread and hands it to the view on the main
 * thread. A loading dialog is shown before the request and hidden on its first event. Each
 * subscription is kept in a `CompositeDisposable` that `detachView` clears.
 */
package com.dorletec.konamoney.screen.mainop2.extraservice

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.mainop2.extraservice.contract.ExtraServiceEditContract
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class ExtraServiceEditPresenter(private var view: ExtraServiceEditContract.View) : ExtraServiceEditContract.Presenter {

    companion object {
        val TAG: String = ExtraServiceEditPresenter::class.java.simpleName
    }

    private val disposables = CompositeDisposable()

    override fun detachView() {
        disposables.clear()
    }

    /**
     * The cast throws `ClassCastException` when the view is not an `Activity`; it is only reached
     * on the error path.
     */
    private val activity get() = view as Activity

    override fun getSupplementMainLink(kaId: String) {
        view.showLoadingDialog(true)

        val disposable = RxDda.get().getKaInfo(kaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // `doOnEach` runs for both success and error, so the loading dialog is hidden
                // whichever way the request ends.
                view.showLoadingDialog(false)
            }
            .subscribe({ root ->
                view.setSupplementMainLink(root.data)
            }, {
                if (it is ServiceException) {
                    // Only a `ServiceException` reaches `handleNetworkError`, whose retry repeats
                    // this same request with the same `kaId`.
                    handleNetworkError(Triple(activity, it, view)) { getSupplementMainLink(kaId) }
                }
            })
        // Registering the subscription lets `detachView` cancel it, so no result is delivered to a
        // detached view.
        disposables.add(disposable)
    }
}
