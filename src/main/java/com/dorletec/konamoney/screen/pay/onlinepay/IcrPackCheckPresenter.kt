/*
 * Fetches the user's info on an IO thread and delivers it to the view on the main thread. A result
 * goes to view.checkUser. A ServiceException is handed to handleNetworkError with a lambda that
 * reissues the same request, and any other error hides the loading dialog and finishes the
 * activity. detachView disposes the subscription.
 */
package com.dorletec.konamoney.screen.pay.onlinepay

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.pay.observable.RxPayment
import com.dorletec.konamoney.screen.pay.onlinepay.contract.IcrPackCheckContract
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class IcrPackCheckPresenter(private val activity: Activity, private val view: IcrPackCheckContract.View) : IcrPackCheckContract.Presenter {
    /**
     * Holds the request so detachView can dispose it, which drops any pending result after the
     * view is gone.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    override fun getUserInfoFromServer() {
        view.showLoadingDialog(true)

        compositeDisposable.add(
            RxPayment
                .getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.checkUser(it)
                }, {
                    if (it is ServiceException)
                        Triple(activity, it, view).handleNetworkError { getUserInfoFromServer() }
                    else {
                        view.showLoadingDialog(false)
                        activity.finish()
                    }
                })
        )
    }

    override fun detachView() {
        compositeDisposable.dispose()
    }

}
