/*
 * Turns a paged card-selection list lookup into an RxJava Observable. Each subscription makes a
 * Listener, registers it as the observer's Disposable, and then either errors at once when offline
 * or asks CardSelectDataRepository for the page of cardKind at pageIndex. The repository's success
 * value is forwarded untyped as one onNext, and its failure code and message become a
 * ServiceException.
 */
package com.dorletec.konamoney.observable.cardselect;

import android.app.Activity;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.membernew.CardSelectDataRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public class GetSelectCardListObserver extends Observable {

    public String cardKind;

    public int pageIndex;

    public Activity activity;

    public GetSelectCardListObserver(Activity activity, String cardKind, int pageIndex) {
        this.activity = activity;
        this.cardKind = cardKind;
        this.pageIndex = pageIndex;
    }

    @Override
    public void subscribeActual(Observer observer) {
        GetSelectCardListObserver.Listener listener = new GetSelectCardListObserver.Listener(observer);
        observer.onSubscribe(listener);

        // The offline check happens here, before the repository is called, and yields the fixed
        // code "30_1002" with an empty message.
        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(new ServiceException("30_1002", ""));
        } else {
            // The Activity, kind and page index are read from the fields only now, at subscribe
            // time.
            CardSelectDataRepository.getInstance().getSelectCardList(activity, cardKind, pageIndex, listener);
        }

    }

    public final class Listener
            implements BaseDataCallback, Disposable {
        private final Observer observer;
        private boolean isDisposed = false;

        public Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public void onPostExecute() {

        }
        /**
         * Empty, so a connection error reported by the repository reaches the subscriber as no
         * signal at all. Offline is surfaced only by the check in subscribeActual.
         */
        @Override
        public void onNetworkConnectionError() {

        }
        @Override
        public void onSuccess(Object data) {
            if (!this.isDisposed()) {
                // The callback is raw, so data passes unchecked. Its type is whatever the
                // repository delivers for this call.
                observer.onNext(data);
            }
        }

        @Override
        public void onFailure(String errorCode, String errorMessage) {
            if (!this.isDisposed()) {
                // Code and message from the repository pass through unchanged.
                Exception exception = new ServiceException(errorCode, errorMessage);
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
