/*
 * Exposes the SDK's remaining redeem time query as an RxJava Observable with no inputs of its own.
 * Each subscription gives the observer a fresh Listener as its Disposable. It then either reports
 * the offline code 30_1002 or asks the SDK, which replies through that listener.
 */
package com.dorletec.konamoney.observable.point;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.presenter.point.OnRemainTimeListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;
import service.error.ServiceException;
import io.reactivex.disposables.Disposable;

public final class RemainRedeemTimeObServer extends Observable {

    @Override
    public void subscribeActual(Observer observer) {
        Listener listener = new Listener(observer, null);
        observer.onSubscribe(listener);

        if (!NetworkChecker.isConnected(KonaApplication.getContext())) {
            observer.onError(new ServiceException("30_1002", ""));
        } else {
            KonaPrePay.getInstance().getPoint().getRemainRedeemTime(listener);
        }
    }

    public final class Listener implements OnRemainTimeListener, Disposable {

        private final Observer observer;
        /**
         * Checked by both callbacks, so after dispose a late SDK reply is dropped instead of
         * reaching the observer.
         */
        private boolean isDisposed = false;

        // The marker argument is unused; it only delegates to the private constructor.
        public Listener(Observer observer, RemainRedeemTimeMarker marker) {
            this(observer);
        }

        private Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onSuccess(long remain) {
            if (!isDisposed()) {
                // The primitive long is autoboxed, so a reply of 120 arrives as Long 120, which
                // matches the Observable<Long> the provider hands out.
                observer.onNext(remain);
            }
        }

        @Override
        public void onFailure(String errorCode, String errorMessage) {
            if (!isDisposed()) {
                observer.onError(new ServiceException(errorCode, errorMessage));
            }
        }

        @Override
        public void dispose() {
            isDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return isDisposed;
        }
    }
}
