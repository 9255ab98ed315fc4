/*
 * Wraps the SDK's place menu lookup in an RxJava Observable that emits the menu list for one
 * place. Each subscription creates a Listener, hands it to the observer as its Disposable, and
 * checks the network. With no network it fails at once; otherwise it sends a request built from
 * deliveryPlaceId. The Listener then relays the SDK callback as onNext or as a ServiceException,
 * and drops the callback once disposed.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopPlaceMenuReqData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopMenuListListener

import io.reactivex.Observable
import io.reactivex.Observer

import service.error.ServiceException

import io.reactivex.disposables.Disposable

import kr.co.renvenix.networklibrary.NetworkChecker

class GetDeliveryPlaceMenuInfoObServer(@JvmField val deliveryPlaceId: String) :
    Observable<Any>() {

    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        // onSubscribe must reach the observer before any other signal, so it comes ahead of the
        // network check and its early onError.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
            return
        }

        KonaPrePay.getInstance().delivery.getDeliveryPlaceMenuInfo(LopPlaceMenuReqData().apply {
            this.placeId = deliveryPlaceId
            // Every request from this class carries optionFilter YnStatus.Y; only placeId changes
            // between instances.
            this.optionFilter = YnStatus.Y

        }, listener)
    }

    class Listener(
        private val observer: Observer<in Any>
    ) : OnLopMenuListListener, Disposable {

        private var isDisposed: Boolean = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        /**
         * The whole List<LopMenuData> goes out as one onNext item rather than one item per menu
         * entry.
         */
        override fun onSuccess(
            data: List<LopMenuData>
        ) {
            if (!isDisposed)
                observer.onNext(data)
        }
    }
}
