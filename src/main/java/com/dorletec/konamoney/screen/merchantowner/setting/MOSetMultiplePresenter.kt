/*
 * Loads and updates whether managed places accept orders. getOrderAcceptable fetches the manager
 * info list on an IO thread and passes it to the view on the main thread. postOrderAcceptable
 * sends one place's flag and reloads the list on success. Both show the loading dialog first and
 * add their subscription to one CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOSetMultipleContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.ManagerOrderAcceptableReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class MOSetMultiplePresenter(private var view: MOSetMultipleContract.View) :
    MOSetMultipleContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * Assumes the view is an Activity; the cast throws otherwise.
     */
    private fun requireActivity(): Activity {
        return view as Activity
    }

    override fun detachView() {
        disposables.clear()
    }

    override fun getOrderAcceptable() {
        view.showLoadingDialog(true)
        // doOnEach fires on success and on error alike, so the dialog always closes. Only
        // ServiceException errors reach handleNetworkError, whose retry callback runs this load
        // again.
        val disposable = RxDeliveryEx.getInstance()
            .getManagerInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ data ->
                view.setOrderAcceptable(data)
            }, { e ->
                if (e is ServiceException) {
                    handleNetworkError(Triple(requireActivity(), e, view)) {
                        getOrderAcceptable()
                    }
                }
            })
        disposables.add(disposable)
    }

    override fun postOrderAcceptable(placeId: String, acceptable: Boolean) {
        view.showLoadingDialog(true)
        // The request body pairs the place id with its new order-acceptable flag.
        val reqData = ManagerOrderAcceptableReqData()
        reqData.placeId = placeId
        reqData.orderAcceptableYn = acceptable
        val disposable = RxDeliveryEx.getInstance()
            .setManagerOrderAcceptable(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // Refreshes the view from the server after the change.
                getOrderAcceptable()
            }, { e ->
                if (e is ServiceException) {
                    handleNetworkError(Triple(requireActivity(), e, view)) {
                        getOrderAcceptable()
                    }
                }
            })
        disposables.add(disposable)
    }
}
