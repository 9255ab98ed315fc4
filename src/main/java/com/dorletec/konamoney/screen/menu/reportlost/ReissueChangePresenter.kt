/*
 * Sends a new delivery address for a reissued card to the server and reports the result to the
 * view. The call runs on an IO thread behind a loading dialog, results return on the main thread,
 * and detachView drops the held subscription.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.app.Activity

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReissueChangeContract
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCardDeliveryReqData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import service.error.ServiceException

import io.reactivex.disposables.CompositeDisposable

class ReissueChangePresenter(private var view: ReissueChangeContract.View) : ReissueChangeContract.Presenter {

    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun changeCardDeliveryAddress(
        cardLossData: CardLossData,
        deliveryAddress: AddressForIssueCardData
    ) {
        // The try ID and application number come from the reissuance delivery info; if that info
        // is null, both are sent as null.
        val reqData = UpdateAddressOfCardDeliveryReqData().apply {
            tryId = cardLossData.reissuanceDeliveryInfoData?.tryId
            cardApplyNo = cardLossData.reissuanceDeliveryInfoData?.cardApplyNo
            address = deliveryAddress.address
            detail = deliveryAddress.detail
            zipCode = deliveryAddress.zipCode
            homeAddress = deliveryAddress.isHomeAddress
        }

        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardApplicationEx().updateAddressOfCardDelivery(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.finishComplete()
                }, { e ->
                    if (e is ServiceException) {
                        // The callback lets the error handler repeat the request
                        Triple(requireActivity(), e, view).handleNetworkError {
                            // A retry rebuilds the request from the same inputs and shows the
                            // dialog again.
                            changeCardDeliveryAddress(
                                cardLossData, deliveryAddress
                            )
                        }
                    }
                }))
    }

    override fun detachView() {
        // clear disposes current subscriptions but keeps the container usable for later calls.
        compositeDisposable.clear()
    }

    private fun requireActivity(): Activity {
        // The view must be an Activity; otherwise this cast throws ClassCastException.
        return view as Activity
    }
}
