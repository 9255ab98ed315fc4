/*
 * Cancels the currently reserved coupon through the prepay SDK and reports the outcome as an
 * RxJava Observable. Each subscription first passes its Listener to the observer as the
 * Disposable, then either starts the SDK call or, when offline, errors with code 30_1002. The
 * Listener forwards a failure as a ServiceException and success as one empty string, with no
 * completion event.
 */
package com.dorletec.konamoney.observable.coupon;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import kr.co.renvenix.networklibrary.NetworkChecker;
import service.error.ServiceException;

public final class CancelReserveCouponObServer extends Observable {

    public CancelReserveCouponObServer() {
    }

    @Override
    public void subscribeActual(Observer observer) {
        Listener listener = new Listener(observer);
        observer.onSubscribe(listener);

        if (NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            KonaPrePay.getInstance().getCoupon().cancelReservedCoupon(listener);
        } else {
            observer.onError(new ServiceException("30_1002", ""));
        }
    }

    public final class Listener implements OnTaskFinishListener, Disposable {

        private final Observer observer;
        private boolean isDisposed = false;

        private Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void dispose() {
            // Only sets the flag that the callbacks check; an SDK request that has already started
            // keeps running.
            isDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return isDisposed;
        }

        @Override
        public void onFailure(String code, String message) {
            if (!isDisposed()) {
                observer.onError(new ServiceException(code, message));
            }
        }

        @Override
        public void onSuccess() {
            if (!isDisposed()) {
                // Emits an empty string as a marker, since onSuccess carries no data.
                observer.onNext("");
            }
        }

    }

}
