/*
 * Looks up payable merchants for a search key and drives the view's loading dialog around that
 * request. Each call pairs the favorite card id with a fixed location, and failures go to a shared
 * network-error handler that can retry the call. Subscriptions are held in one container until
 * detachView.
 */
package com.dorletec.konamoney.screen.mainop2

import android.app.Activity
import app.network.ApiErrorMapperLegacy
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.data.tbos.PayableMerchantReqData
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2FenviRixContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class MainOp2FenviRixPresenter
constructor(private val view : MainOp2FenviRixContract.View) : MainOp2FenviRixContract.Presenter {

    private val compositeDisposable by lazy { CompositeDisposable() }
    // The view must be an Activity; the cast runs on every access.
    private val activity get() = view as Activity

    override fun detachView() {
        // clear() disposes pending requests but leaves the container usable for later calls.
        compositeDisposable.clear()
    }

    override fun getPayableMerchant(searchKey: String) {
        // Search origin is fixed
        val requestLatLng = LatLng(37.6583770, 126.8325400)
        // Sent as kaId, so results depend on the current favorite card.
        val cardId = FavoriteCardHelper.getFavoriteCardId()
        view.showLoadingDialog(true)
        compositeDisposable.add(RxDda.get().getPayableMerchants(PayableMerchantReqData(
            kaId = cardId,
            searchKey = searchKey,
            locationNm = "경기도 고양시 일산동구",
            latitude = requestLatLng.latitude,
            longitude = requestLatLng.longitude
        )).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // Runs for every notification, including errors, so the dialog is hidden on either
                // outcome.
                view.showLoadingDialog(false)
            }
            .subscribe({
            }, { e ->
                Triple(activity, ApiErrorMapperLegacy.mapThrowable(e), view).handleNetworkError {
                    // Retry repeats the whole request with the same key, showing the dialog again.
                    getPayableMerchant(searchKey)
                }
            }))
    }
}
