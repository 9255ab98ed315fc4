/*
 * Exposes the wallet repository's exclude-basic card list as an RxJava Observable parameterised by
 * activity, kaId and useOwnerKaYn. Each subscription creates a nested Listener and hands it to the
 * observer as the Disposable. It then either calls the repository with that listener or, when
 * offline, emits a ServiceException with a fixed code and an empty message. The listener turns the
 * repository's success and failure callbacks into onNext and onError while it is not disposed.
 */
package com.dorletec.konamoney.observable.cardservice

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konamoney.data.source.wallet.WalletCardDataRepository
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

/**
 * All three constructor values are read at subscribe time, so one instance issues the same request
 * again for each subscriber.
 */
class GetPrepaidCardListExcludeBasicObServer(public val activity: Activity,public val kaId : String
                                             , public val useOwnerKaYn : YnStatus) : Observable<MutableList<PrepaidCardData>>() {


    override fun subscribeActual(observer: Observer<in MutableList<PrepaidCardData>>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            // The activity goes to the repository alongside the listener, and the listener itself
            // keeps no reference to it.
            WalletCardDataRepository.getInstance().getListWalletExcludeBasic(activity,kaId,useOwnerKaYn,listener)
        } else {
            // error code for no network connection
            observer.onError(ServiceException("30_1002", ""))
        }

    }

    internal class Listener(val observer: Observer<in MutableList<PrepaidCardData>> ) : BaseDataCallback<MutableList<PrepaidCardData>>, Disposable {
        private var disposed: Boolean = false
        override fun onPreExecute() {
             //NO-OP
        }

        /**
         * Ignored here. The offline case this Observable reports comes from the check in
         * subscribeActual.
         */
        override fun onNetworkConnectionError() {

        }

        override fun onSuccess(list:  MutableList<PrepaidCardData>) {
            if (!isDisposed) {
                observer.onNext(list)
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        override fun onPostExecute() {
        }

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }


    }

}
