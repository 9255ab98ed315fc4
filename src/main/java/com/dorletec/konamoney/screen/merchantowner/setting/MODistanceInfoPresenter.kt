/*
 * Loads a place's details and saves an orderable-area diameter for it, passing results back to the
 * view. Each call shows the loading dialog, subscribes on a computation thread, delivers on the
 * main thread and hides the dialog. It then either hands the result to the view or passes the
 * error to handleNetworkError with a lambda that repeats the same call. All subscriptions go into
 * one CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.app.Activity
import app.network.ApiErrorMapperLegacy
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForOwnerData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MODistanceInfoContract
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class MODistanceInfoPresenter constructor(
    var view: MODistanceInfoContract.View
) : MODistanceInfoContract.Presenter {

    /**
     * Holds every subscription made here so detachView can dispose them together; clear() leaves
     * the container usable, so calls made after detachView still subscribe.
     */
    private val disposables = CompositeDisposable()

    /**
     * Casts the view on each use, so the view must be an Activity; the cast only runs on the error
     * paths, where handleNetworkError needs it.
     */
    private val activity get() = view as Activity

    override fun detachView() {
        disposables.clear()
    }

    override fun getMerchantDetail(lopPlaceData: LopPlaceData) {
        view.showLoadingDialog(true)

        // doOnEach fires for every signal, so the dialog is hidden on the item, on an error and
        // again on completion. Because it runs before subscribe's handlers, a retry started from
        // the error handler shows the dialog again after it was hidden.
        disposables.add(RxDda.get().getPlaceInfo(lopPlaceData.placeId)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    // The stream item is cast to DeliveryMerchantListForOwnerData, and only its
                    // data field reaches the view.
                    val result = it as DeliveryMerchantListForOwnerData
                    view.setMerchantDetail(result.data)
                },
                { error ->
                    if (error is ServiceException) {
                        // The retry lambda calls this method again with the same place, so each
                        // retry adds a new subscription to disposables and shows its own loading
                        // dialog.
                        handleNetworkError(Triple(activity, error, view)) {
                            getMerchantDetail(lopPlaceData)
                        }
                    } else {
                        // Other errors are mapped to a ServiceException, so they get the same
                        // alert and retry.
                        handleNetworkError(Triple(activity, ApiErrorMapperLegacy.mapThrowable(error), view)) {
                            getMerchantDetail(lopPlaceData)
                        }
                    }
                }
            ))
    }

    override fun setOrderableAreaByStaff(placeId: String, diameter: Int) {
        view.showLoadingDialog(true)

        // Uses the same pipeline as getMerchantDetail; the response body is not read, and the view
        // is only told that the call finished.
        disposables.add(RxDelivery.getInstance().setOrderableAreaByStaff2<Any>(placeId, diameter)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    view.resultOrderableAreaByStaff()
                },
                { error ->
                    if (error is ServiceException) {
                        handleNetworkError(Triple(activity, error, view)) {
                            setOrderableAreaByStaff(placeId, diameter)
                        }
                    } else {
                        // As in getMerchantDetail, other errors pass through ApiErrorMapperLegacy
                        // first, and a retry resends the same placeId and diameter.
                        handleNetworkError(Triple(activity, ApiErrorMapperLegacy.mapThrowable(error), view)) {
                            setOrderableAreaByStaff(placeId, diameter)
                        }
                    }
                }
            ))
    }
}
