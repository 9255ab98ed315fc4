/*
 * Asks the KonaPrePay SDK to cancel the redeem time and signals the outcome as an RxJava
 * Observable of String. A subscription creates a Listener, registers it as the Disposable, checks
 * connectivity, and then starts the SDK call with the Listener as its callback. Success and
 * failure are the only outcomes the Listener handles.
 */
package com.dorletec.konamoney.observable.point;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public final class CancelRedeemTimeObServer extends Observable<String> {
    @Override public void subscribeActual(Observer<? super String> observer) {
        Listener listener = new Listener(observer);
        observer.onSubscribe(listener);

        // Offline devices fail at once with ServiceException("30_1002", ""), and no SDK call is
        // made.
        if(!NetworkChecker.isNetworkConnected(KonaApplication.getContext())){
            observer.onError(new ServiceException("30_1002", ""));
        }else {
            KonaPrePay.getInstance().getPoint().cancelRedeemTime(listener);
        }
    }

    public final class Listener implements OnTaskFinishListener, Disposable {
        private final Observer<? super String> observer;
        private boolean isDisposed = false;

        private Listener(Observer<? super String> observer) {
            this.observer = observer;
        }

        @Override public void onFailure(String errCode, String errMsg) {
            if (!isDisposed()) observer.onError(new ServiceException(errCode, errMsg));
        }

        @Override public void onSuccess() {
            // The empty string is just a completion marker; subscribers should react to the
            // emission, not its content.
            if (!isDisposed()) observer.onNext("");
        }

        /**
         * Only mutes later callbacks; the SDK call itself is not stopped here.
         */
        @Override public void dispose() { isDisposed = true; }

        @Override public boolean isDisposed() { return isDisposed; }
    }
}
