/*
 * Loads the card list, then the charge limits of the chosen card, and delivers each result to the
 * view on the main thread. Every subscription goes into one CompositeDisposable, which
 * detachView() clears, dropping any pending reply. Each request turns the view's loading dialog
 * on. After a successful card list load, hiding the dialog is left to the view. Only
 * ServiceException errors reach handleErrorWithCallbacks, whose first callback repeats the same
 * request.
 */
package com.dorletec.konamoney.screen.rechargesimple

import android.app.Activity
import com.dorletec.konamoney.ext.handleErrorWithCallbacks
import com.dorletec.konamoney.screen.rechargesimple.contract.RechargeSimpleGateContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class RechargeSimpleGatePresenter(

    private var view: RechargeSimpleGateContract.View

) : RechargeSimpleGateContract.Presenter {
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * The view must be an Activity, otherwise this cast throws.
     */
    private val requireActivity: Activity
        get() = view as Activity

    override fun detachView() {
        // clear() disposes the current subscriptions but leaves the composite usable, so requests
        // made later still run.
        compositeDisposable.clear()
    }

    override fun getSimpleCardList() {
        view.showLoadingDialog(true)

        val disposable = RxCardServiceEx.getInstance().getSimpleCardList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.setSimpleCardList(it)
            }, {
                // The dialog is hidden on any error, but only a ServiceException gets further
                // handling.
                view.showLoadingDialog(false)
                if (it is ServiceException) {
                    // The first callback fetches the cards again; the other two finish the
                    // activity.
                    handleErrorWithCallbacks(Triple(requireActivity, it, view), {
                        // 카드 재조회
                        getSimpleCardList()
                    }, {
                        requireActivity.finish()
                    }, {
                        requireActivity.finish()
                    })
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun getRechargeData(data: PrepaidCardLiteData) {
        // ownerKa must be non-null, because the !! below throws before any request starts.
        val userKey = data.ownerKa
        view.showLoadingDialog(true)
        val disposable = RxRechargeEx.instance.getChargeLimitUserData(
            userKey!!
        ).observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({ chargeLimitInfo ->
                view.setRechargeData(data, chargeLimitInfo)
            }, { error ->
                if (error is ServiceException) {
                    // Only a retry callback is passed. Each retry adds a new disposable to the
                    // same composite.
                    handleErrorWithCallbacks(Triple(requireActivity, error, view),
                        {
                            // 다시 시도
                            getRechargeData(data)
                        }
                    )
                }
            })
        compositeDisposable.add(disposable)
    }

}
