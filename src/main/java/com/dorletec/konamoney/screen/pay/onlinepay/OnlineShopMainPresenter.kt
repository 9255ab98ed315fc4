/*
 * Loads user info together with a commerce login result and hands both to the view, caching the
 * user info so later getUserInfo calls can skip the network. Every request runs on an IO thread
 * and is observed on the main thread. The loading dialog is hidden on each event, and every
 * request is collected in one CompositeDisposable that detachView disposes.
 */
package com.dorletec.konamoney.screen.pay.onlinepay

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.pay.observable.RxPayment
import com.dorletec.konamoney.screen.pay.onlinepay.contract.OnlineShopMainContract
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class OnlineShopMainPresenter(private val activity: Activity, private val view: OnlineShopMainContract.View) : OnlineShopMainContract.Presenter {
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Set only by a successful getLoginToken and null until then, so getUserInfo falls back to a
     * fresh request that does not fill this cache.
     */
    var userInfo: UserInfoData? = null

    override fun getLoginToken() {
        view.showLoadingDialog(true)

        compositeDisposable.add(
            RxPayment
                .getUserInfoFromServer()
                .zipWith(RxPayment.getCommerceLogin()) { u1, u2 -> Pair(u1, u2) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    userInfo = it.first
                    view.receiveLoginToken(it.first, it.second)
                }, {
                    // Only a ServiceException is routed to handleNetworkError, with a lambda that
                    // restarts the whole zipped request.
                    if (it is ServiceException)
                        Triple(activity, it, view).handleNetworkError { getLoginToken() }
                })
        )
    }

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getUserInfo() {
        userInfo?.run {
            view.getUserInfo(this)
        } ?: getUserInfoFromServer()
    }

    private fun getUserInfoFromServer() {
        view.showLoadingDialog(true)

        compositeDisposable.add(
            RxPayment
                .getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.getUserInfo(it)
                }, {
                    if (it is ServiceException)
                        Triple(activity, it, view).handleNetworkError { getUserInfoFromServer() }
                })
        )
    }
}
