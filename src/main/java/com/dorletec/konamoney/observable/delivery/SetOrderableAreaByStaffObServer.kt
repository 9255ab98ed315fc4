/*
 * Sends a staff request to change a place's orderable area through the SDK, starting when
 * subscribed, and reports the outcome to an RxJava observer. subscribeActual gives the observer a
 * Listener as its Disposable. It then either fails at once with a fixed ServiceException when
 * there is no connection, or passes placeId, diameter and that listener to the SDK delivery API.
 * The listener turns the SDK's success and failure callbacks into observer events and drops them
 * after dispose.
 */
package com.dorletec.konamoney.observable.delivery

import android.annotation.SuppressLint
import android.content.Context

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import service.error.ServiceException

import kr.co.renvenix.networklibrary.NetworkChecker

internal class SetOrderableAreaByStaffObServer @SuppressLint("CheckResult") constructor(
    private val placeId: String,
    private val diameter: Int
) :
    Observable<Any>() {

    @SuppressLint("CheckResult")
    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        // onSubscribe has to reach the observer before any onError or onNext, so the listener is
        // registered ahead of the network check.
        observer.onSubscribe(listener)

        val context: Context = KonaApplication.getContext()

        // No network connection
        if (!NetworkChecker.isConnected(context)) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance()
                .getDelivery()
                .setOrderableAreaByStaff(
                    placeId, diameter, listener
                )
        }

    }

    /**
     * Disposing only sets a flag that stops further events, and the SDK request itself keeps
     * running.
     */
    internal class Listener(private val observer: Observer<in Any>) : OnTaskFinishListener, Disposable {
        private var disposed = false
        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed()) observer.onError(ServiceException(errorCode, errorMsg))
        }

        override fun onSuccess() {
            // Success emits an empty string as the only item and never calls onComplete, so
            // operators that wait for completion will not finish.
            if (!isDisposed()) observer.onNext("")
        }
    }
}
