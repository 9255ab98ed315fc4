/*
 * Loads one transaction log entry for the delivery payment result screen and passes it to the
 * view. getTransactionLog shows a loading dialog, subscribes to RxDelivery and hands the first
 * returned entry to setTransactionLog. Every subscription goes into one CompositeDisposable, and
 * detachView disposes it. After that, a later add is disposed at once, so results stop reaching
 * the view.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import io.reactivex.disposables.CompositeDisposable
import service.error.ServiceException

class DeliveryPaymentCompletePresenter(var view: com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryPaymentCompleteContract.View):
    com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryPaymentCompleteContract.Presenter {

    private val disposables = CompositeDisposable()

    // the view is always hosted by an Activity
    private fun getActivity(): Activity = view as Activity

    override fun detachView() {
        disposables.dispose()
    }

    override fun getTransactionLog(reqData: TxLogReqData) {
        view.showLoadingDialog(true)
        disposables.add(
            RxDelivery.getTransactionLogFromOnline(
                reqData.par,
                reqData.nrNumber,
                reqData.orderId,
                1,
                1,
                reqData.transStartDt,
                reqData.transEndDt
            ).doOnEach {
                // This runs on every notification, so the loading dialog is hidden whether the
                // request succeeds or fails.
                view.showLoadingDialog(false)
            }.subscribe({
                view.setTransactionLog((it.data as MutableList<TransactionLogData>).first())
            },
                { throwable ->
                    if (throwable is ServiceException) {
                        // The retry block calls this method again with the same reqData, which
                        // shows the dialog again and adds a new subscription to the same
                        // container.
                        handleNetworkError(Triple(getActivity(), throwable, view)) {
                            getTransactionLog(reqData)
                        }
                    }
                })
        )
    }
}
