/*
 * Presenter that loads merchant info for a kaId and reports it to the view. It keeps each
 * subscription in a CompositeDisposable that detachView clears. Clearing disposes the source's
 * listener, so callbacks that arrive after the screen is gone are dropped.
 */
package com.dorletec.konamoney.screen.pay.onlinepay

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.pay.observable.RxPayment
import com.dorletec.konamoney.screen.pay.onlinepay.contract.IcrFoodMallCheckContract
import com.dorletec.konaprepaysdk.model.data.DeliveryStaffMerchantInfo
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class IcrFoodMallCheckPresenter(private val activity: Activity, private val view: IcrFoodMallCheckContract.View) : IcrFoodMallCheckContract.Presenter {

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getMerchantInfoByUser(kaId: String) {
        view.showLoadingDialog(true)

        // The lookup, including its connectivity check, runs on the io scheduler. Results are
        // delivered on the main thread, where the view can be touched.
        val observable: Observable<DeliveryStaffMerchantInfo> = RxPayment.getMerchantInfoByUser(kaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            observable.subscribe({ merchantInfo: DeliveryStaffMerchantInfo ->
                view.checkUser(merchantInfo)
            }, { throwable ->
                if (throwable is ServiceException) {
                    // A ServiceException goes to the shared network-error handler with a retry
                    // that repeats this whole request, loading dialog included. Any other error
                    // hides the dialog and closes the activity.
                    handleNetworkError(Triple(activity, throwable, view))
                    { getMerchantInfoByUser(kaId) }
                } else {
                    view.showLoadingDialog(false)
                    activity.finish()
                }
            })
        )

    }
}
