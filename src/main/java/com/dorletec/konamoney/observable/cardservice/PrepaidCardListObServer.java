/*
 * Loads the list of prepaid cards through EnvCardService as an RxJava Observable. Subscribing
 * registers a Listener as the observer's Disposable. It then either errors at once when offline or
 * requests the list with CardStatus.ALL and PrepaidCardListSortBy.basicCardNone. The SDK's list
 * reaches the subscriber as one onNext, and its error strings as a ServiceException. Once
 * disposed, neither is passed on.
 */
package com.dorletec.konamoney.observable.cardservice;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.source.env.EnvCardService;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDataListListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import kr.co.renvenix.networklibrary.NetworkChecker;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public class PrepaidCardListObServer extends Observable {
    @Override
    public void subscribeActual(Observer observer) {
        PrepaidCardListObServer.Listener listener = new PrepaidCardListObServer.Listener(observer);
        observer.onSubscribe(listener);

        // Offline: the fixed code "30_1002" with an empty message, and EnvCardService is not
        // called.
        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(new ServiceException("30_1002", ""));
        } else {
            // The status filter and sort order are fixed here; this class takes no parameters to
            // change them.
            EnvCardService.getInstance().getPrepaidCardList(CardStatus.ALL, PrepaidCardListSortBy.basicCardNone, listener);
        }
    }

    public final class Listener implements OnPrepaidCardDataListListener, Disposable {
        private final Observer observer;

        private boolean isDisposed = false;

        public Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onSuccess(List<PrepaidCardData> result) {
            if (!this.isDisposed()) {
                // The list is passed on as given, including an empty one, with no filtering here.
                observer.onNext(result);
            }
        }

        @Override
        public void onFailure(String error, String errorDescription) {
            if (!this.isDisposed()) {
                // The SDK's error and description become the exception's code and message as they
                // are.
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
