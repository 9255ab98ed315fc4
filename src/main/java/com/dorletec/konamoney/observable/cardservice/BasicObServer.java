/*
 * Fetches the basic prepaid card through the KonaPrePay card service as an RxJava Observable.
 * Subscribing registers a Listener as the observer's Disposable. It then either errors when
 * offline or asks the SDK for the basic card, with the Listener as callback. The SDK's card
 * reaches the subscriber as one onNext and its error pair as a ServiceException, unless the
 * Listener was disposed first.
 */
package com.dorletec.konamoney.observable.cardservice;

import android.accounts.NetworkErrorException;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDataListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public class BasicObServer extends Observable {
    @Override
    public void subscribeActual(Observer observer) {
        BasicObServer.Listener listener = new BasicObServer.Listener(observer);
        observer.onSubscribe(listener);

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            // Offline here gives a plain NetworkErrorException with no code, not the
            // ServiceException "30_1002" used by the other observables. Handlers that check for
            // ServiceException must also accept this type.
            observer.onError(new NetworkErrorException());
        } else {
            KonaPrePay.getInstance().getCardService().getBasicCard(listener);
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
                // The result is forwarded as received, with no null substitution.
                observer.onNext(result);
            }
        }

        @Override
        public void onFailure(String error, String errorDescription) {
            if (!this.isDisposed()) {
                // The SDK's error and description strings become the exception's code and message
                // unchanged.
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
