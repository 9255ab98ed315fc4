/*
 * Wraps the local merchant detail request in an RxJava Observable built from a code, a start and
 * end date and a member id. Subscribing creates a Listener, gives it to the observer as the
 * Disposable, then either errors at once when offline or sends the request through KonaNetworkUtil
 * with the Listener as callback. Responses are passed on without checking any result code, and a
 * missing body becomes an empty LocalDetailDataRoot.
 */
package com.dorletec.konamoney.observable.benefit;

import android.app.Activity;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.jackson.LocalDetailDataRoot;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public final class LocalDetailObServer extends Observable<LocalDetailDataRoot> {

    public String code;
    public String startDate;
    public String endDate;
    public String memberId;
    public Activity activity;

    public LocalDetailObServer(Activity activity, String code, String startDate, String endDate, String memberId) {
        this.activity = activity;
        this.code = code;
        this.startDate = startDate;
        this.endDate = endDate;
        this.memberId = memberId;
    }

    @Override
    public void subscribeActual(Observer<? super LocalDetailDataRoot> observer) {
        LocalDetailObServer.Listener listener = new LocalDetailObServer.Listener(observer);
        // The Listener reaches onSubscribe before the connectivity check, so the observer can
        // dispose before any signal arrives.
        observer.onSubscribe(listener);

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            // Offline: the fixed code "30_1002" with an empty message, and no request is made.
            observer.onError(new ServiceException("30_1002", ""));
        } else {
            // All four stored values are read here at subscribe time, so changes to the public
            // fields before subscribing change the request.
            KonaNetworkUtil.getInstance().getLocalMerchantDetail(code, startDate, endDate, memberId, listener);
        }

    }

    public final class Listener
            extends BaseNetworkListener implements Disposable {
        private final Observer observer;
        private boolean isDisposed = false;

        private Listener(Observer observer2) {
            super(LocalDetailObServer.this.activity);
            this.observer = observer2;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public void onPostExecute() {

        }

        @Override
        public void onSuccess(Object data) {
            if (!this.isDisposed()) {
                LocalDetailDataRoot detailDataRoot = (LocalDetailDataRoot) data;
                // RxJava 2 does not allow null in onNext, so a null response is replaced with a
                // newly built empty root. Subscribers must read an empty object as no detail.
                if ( detailDataRoot == null) {
                    observer.onNext(new LocalDetailDataRoot());
                } else {
                    observer.onNext(detailDataRoot);
                }
            }
        }

        @Override
        public void onFailure(PromptError error) {
            if (!this.isDisposed()) {
                // The status code is turned into text, for example 404 becomes "404", with the
                // error's message as the detail.
                this.observer.onError(new ServiceException(Integer.toString(error.getStatusCode()), error.getMessage()));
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
