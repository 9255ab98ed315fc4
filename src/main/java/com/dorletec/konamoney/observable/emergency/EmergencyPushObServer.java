/*
 * Turns one emergency-push lookup for a push key into an RxJava Observable. On each subscription,
 * subscribeActual gives the observer a new Listener as its Disposable. It then either fails at
 * once when the device is offline or asks KonaNetworkUtil for the push data, passing that same
 * Listener as the callback. The Listener turns the server reply into onNext or onError and ignores
 * every callback once it has been disposed.
 */
package com.dorletec.konamoney.observable.emergency;

import android.app.Activity;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.jackson.EmergencyPushRoot;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public final class EmergencyPushObServer extends Observable<EmergencyPushRoot.EmergencyPushData> {
    public Activity activity;
    public String pushKey;

    public EmergencyPushObServer(Activity activity, String pushKey) {
        this.activity = activity;
        this.pushKey = pushKey;
    }

    @Override public void subscribeActual(Observer<? super EmergencyPushRoot.EmergencyPushData> observer) {
        Listener listener = new Listener(observer);
        // onSubscribe has to come before any other signal under the Observable contract, so the
        // offline branch below can then call onError straight away.
        observer.onSubscribe(listener);

        // The connectivity check runs again on every subscription, so subscribing again once the
        // network is back sends a new request.
        if(!NetworkChecker.isNetworkConnected(KonaApplication.getContext())){
            observer.onError(new ServiceException("30_1002", ""));
        }else {
            KonaNetworkUtil.getInstance().getEmergencyPush(pushKey, listener);
        }
    }

    public final class Listener extends BaseNetworkListener implements Disposable {
        private final Observer<? super EmergencyPushRoot.EmergencyPushData> observer;
        private boolean isDisposed = false;

        private Listener(Observer<? super EmergencyPushRoot.EmergencyPushData> observer) {
            // Listener is an inner class, so the outer activity field is read here at
            // construction; it must be set before subscribing.
            super(activity);
            this.observer = observer;
        }

        @Override
        public void onPreExecute() { }

        @Override
        public void onPostExecute() { }

        @Override
        public void onSuccess(Object response) {
            if (!isDisposed()) {
                EmergencyPushRoot emergencyPushRoot = (EmergencyPushRoot)response;
                // A result code of 0 means success. Any other code, for example 7 with message m,
                // becomes ServiceException("7", m), and no item is emitted.
                if (emergencyPushRoot.getHeader().getResultCode() != 0) {
                    observer.onError(new ServiceException(String.valueOf(emergencyPushRoot.getHeader().getResultCode()),emergencyPushRoot.getHeader().getResultMessage()));
                } else {
                    EmergencyPushRoot.EmergencyPushData emergencyPushData = emergencyPushRoot.getData();
                    observer.onNext(emergencyPushData);
                }
            }
        }

        @Override
        public void onFailure(PromptError error) {
            if (!isDisposed()) observer.onError(new ServiceException(Integer.toString(error.getStatusCode()), error.getMessage()));
        }

        @Override
        public void dispose() {
            // This only sets the flag. A request that was already sent keeps running, and its
            // later callbacks are just skipped by the isDisposed checks.
            isDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return isDisposed;
        }
    }
}
