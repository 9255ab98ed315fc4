/*
 * Looks up the display name and image of the card service shown on the reissue-complete screen and
 * returns them through a callback. When the loss data lists TALVARIX items, it fetches the chosen
 * item's info on an io thread, shows a loading dialog until an event arrives, and delivers the
 * result on the main thread. Otherwise it calls back at once with the name and image already in
 * the loss data. Subscriptions live in one CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.app.Activity
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReissueRequestCompleteOpContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konaprepaysdk.enums.ReissueableCardType
import com.dorletec.konaprepaysdk.model.data.ReissuanceGroupItem
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ReissueRequestCompleteOpPresenter(
    private val view: ReissueRequestCompleteOpContract.View
) : ReissueRequestCompleteOpContract.Presenter {

    /**
     * The view must be an Activity; the cast runs only on the service-error path and throws
     * ClassCastException there otherwise.
     */
    private val activity
        get() = view as Activity

    /**
     * clear disposes current subscriptions but leaves the container usable, so later lookups can
     * still add to it.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getSimpleServiceInfo(
        cardLossData: CardLossData,
        func: (serviceName: String, serviceImgUrl: String) -> Unit
    ) {
        val reissuanceGroupItems: List<ReissuanceGroupItem>? = cardLossData.serviceGroupInfo.items
        // Picks the TALVARIX item with the lowest priority value. If no item is TALVARIX, falls back
        // to the name and image on cardLossData, with no network call.
        if (!reissuanceGroupItems.isNullOrEmpty()) {
            reissuanceGroupItems.filter { it.cardTypeEnum == ReissueableCardType.TALVARIX }
                .minByOrNull { it.priority }
                ?.let { minReissuanceGroupData ->
                    view.showLoadingDialog(true)
                    compositeDisposable.add(
                        RxCardServiceEx.instance.getSimpleServiceInfo(minReissuanceGroupData.serviceId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnEach { view.showLoadingDialog(false) }
                            .subscribe(
                                {
                                    it.run {
                                        func(serviceName, serviceImgUrl)
                                    }
                                },
                                {
                                    // Service errors go to handleNetworkError with a lambda that
                                    // reruns the whole lookup with the same arguments, showing the
                                    // loading dialog again. Any other error falls back to the loss
                                    // data's name and image.
                                    if (it is ServiceException) {
                                        Triple(activity, it, view).handleNetworkError {
                                            getSimpleServiceInfo(cardLossData, func)
                                        }
                                    } else {
                                        func(cardLossData.serviceName, cardLossData.serviceImageUrl)
                                    }
                                }
                            )
                    )
                } ?: func(cardLossData.serviceName, cardLossData.serviceImageUrl)
        } else {
            func(cardLossData.serviceName, cardLossData.serviceImageUrl)
        }
    }
}
