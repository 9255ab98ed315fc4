/*
 * Drives a popup that pauses a merchant place's service and loads the data it shows. Each request
 * shows the view's loading dialog and hides it again on any result. On success it hands the result
 * to a callback or the view, or closes the screen. A ServiceException goes to handleNetworkError
 * with a lambda that repeats the same call with the same arguments. Every subscription is kept in
 * one CompositeDisposable, so detachView must be called to cancel whatever is still running.
 */
package com.dorletec.konamoney.screen.merchantowner.main

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStopPopupContract
import com.dorletec.konamoney.screen.merchantowner.observable.RxMerchantOwner
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class MOStopPopupPresenter(
    private var view: MOStopPopupContract.View?,
) : MOStopPopupContract.Presenter {

    /**
     * Collects every request's subscription so detachView can cancel them all at once; retries add
     * new entries here too.
     */
    private val disposables = CompositeDisposable()

    /**
     * The error handlers need this cast to succeed, so the view given to the presenter must be an
     * Activity.
     */
    private val requireActivity: Activity
        get() = view as Activity

    /**
     * Unlike the pause calls, the loaded place data goes to the caller's func rather than to the
     * view, so the caller decides what to render.
     */
    override fun getPauseData(placeId: String, func: (LopPlaceData) -> Unit) {
        view?.showLoadingDialog(true)
        // doOnEach fires on both success and error, so the dialog is already hidden before either
        // subscribe handler runs.
        disposables.add(
            RxDelivery
                .getDeliveryPlaceInfo(placeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe(
                    { func(it!!) },
                    {
                        // Only ServiceException is passed on; any other error is dropped silently,
                        // with the dialog already hidden.
                        if (it is ServiceException) {
                            // The error handler may retry the same request
                            handleNetworkError(
                                Triple(
                                    requireActivity,
                                    it,
                                    view
                                )
                            ) { getPauseData(placeId, func) }
                        }
                    },
                )
        )
    }

    /**
     * For example, PICKUP pauses only pickup, DELIVERY pauses only delivery, and every other type
     * pauses the whole delivery service.
     */
    override fun pauseService(placeId: String, type: LopDeliveryType) {
        when(type){
            LopDeliveryType.DELIVERY -> pausePlaceDeliveryByStaff(placeId)
            LopDeliveryType.PICKUP -> pausePlacePickupByStaff(placeId)
            else -> pauseDeliveryServiceByStaff(placeId)
        }
    }

    /**
     * Always sends pause = true with duration 30, and on success closes the screen through
     * finishActivity.
     */
    private fun pausePlacePickupByStaff(placeId: String) {
        view?.showLoadingDialog(true)
        disposables.add(
            RxMerchantOwner.pausePlacePickupByStaff(
                placeId = placeId,
                pause = true,
                duration = 30
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe(
                    { view?.finishActivity() },
                    {
                        if (it is ServiceException) {
                            // The retry lambda calls this method again, which shows the dialog and
                            // adds a fresh subscription to disposables.
                            handleNetworkError(
                                Triple(
                                    requireActivity,
                                    it,
                                    view
                                )
                            ) { pausePlacePickupByStaff(placeId) }
                        }
                    }
                )
        )
    }

    /**
     * Same flow as the pickup pause, but calls the place delivery endpoint.
     */
    private fun pausePlaceDeliveryByStaff(placeId: String) {
        view?.showLoadingDialog(true)
        disposables.add(
            RxMerchantOwner.pausePlaceDeliveryByStaff(
                placeId = placeId,
                pause = true,
                duration = 30
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe(
                    { view?.finishActivity() },
                    {
                        if (it is ServiceException) {
                            handleNetworkError(
                                Triple(
                                    requireActivity,
                                    it,
                                    view
                                )
                            ) { pausePlaceDeliveryByStaff(placeId) }
                        }
                    }
                )
        )
    }

    /**
     * Same flow again, but pauses the delivery service as a whole rather than one mode.
     */
    private fun pauseDeliveryServiceByStaff(placeId: String) {
        view?.showLoadingDialog(true)
        disposables.add(
            RxMerchantOwner.pauseDeliveryServiceByStaff(
                placeId = placeId,
                pause = true,
                duration = 30
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe(
                    { view?.finishActivity() },
                    {
                        if (it is ServiceException) {
                            handleNetworkError(
                                Triple(
                                    requireActivity,
                                    it,
                                    view
                                )
                            ) { pauseDeliveryServiceByStaff(placeId) }
                        }
                    }
                )
        )
    }

    /**
     * No subscribeOn or observeOn is set here, so the request and the view callbacks run on
     * whatever thread RxDda's stream uses.
     */
    override fun getMerchantDetail(placeId: String) {
        view?.showLoadingDialog(true)
        disposables.add(
            RxDda.get().getPlaceInfo(placeId)
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe(
                    {
                        // A null name is sent to the view as an empty string, so the view always
                        // receives a non-null value.
                        view?.getMerchantDetail(it.data.merchantIntroViewingPlayerNm ?: "")
                    },
                    {
                        if (it is ServiceException) {
                            handleNetworkError(
                                Triple(
                                    requireActivity,
                                    it,
                                    view
                                )
                            ) { getMerchantDetail(placeId) }
                        }
                    }
                )
        )
    }

    override fun detachView() {
        // A disposed CompositeDisposable cannot be reused: anything added after this, such as a
        // pending retry, is disposed at once.
        disposables.dispose()
    }
}
