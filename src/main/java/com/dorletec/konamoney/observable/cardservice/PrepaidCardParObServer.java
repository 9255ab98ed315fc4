/*
 * Looks up one prepaid card by its par value through the KonaPrePay card service and exposes it as
 * an RxJava Observable. The par value waits in a field until subscription. Then a Listener is
 * registered as the observer's Disposable, and either the offline error is raised or the SDK
 * lookup starts. A found card, or an empty PrepaidCardData when none comes back, is delivered as
 * one onNext.
 */
package com.dorletec.konamoney.observable.cardservice;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDataListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public class PrepaidCardParObServer extends Observable {

    /**
     * Read only when subscribed, so changing it before subscribe changes which card is requested.
     */
    public String parValue;

    public PrepaidCardParObServer(String parValue) {
        this.parValue = parValue;
    }

    @Override
    public void subscribeActual(Observer observer) {
        PrepaidCardParObServer.Listener listener = new PrepaidCardParObServer.Listener(observer);
        observer.onSubscribe(listener);

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            // Offline: the fixed code "30_1002" with an empty message, and no lookup is made.
            observer.onError(new ServiceException("30_1002", ""));
        } else {
            KonaPrePay.getInstance().getCardService().getPrePaidCardbyPar(parValue, listener);
        }

    }

    public final class Listener implements OnPrepaidCardDataListener, Disposable {
        private final Observer observer;
        private boolean isDisposed = false;

        public Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onSuccess(PrepaidCardData result) {
            if (!this.isDisposed()) {
                // RxJava 2 forbids null values in onNext, so a missing card becomes a newly built
                // empty PrepaidCardData. Subscribers cannot detect "not found" with a null check.
                if (result == null) {
                    PrepaidCardData prepaidCardData = new PrepaidCardData();
                    observer.onNext(prepaidCardData);
                } else {
                    observer.onNext(result);
                }
            }
        }

        @Override
        public void onFailure(String error, String errorDescription) {
            if (!this.isDisposed()) {
                // The SDK's error pair becomes the exception's code and message unchanged.
                Exception exception = new ServiceException(error, errorDescription);
                observer.onError(exception);
            }
        }

        @Override
        public void dispose() {
            this.isDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.isDisposed;
        }
    }
}
