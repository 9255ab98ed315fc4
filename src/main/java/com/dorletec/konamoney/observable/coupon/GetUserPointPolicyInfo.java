/*
 * Fetches the user's point policy from the prepay SDK's point module as an RxJava Observable that
 * emits one UserPointPolicyData. Subscribing hands the observer a Listener as its Disposable and
 * checks connectivity. It then either starts the SDK request or fails with code 30_1002 without
 * calling the SDK. The Listener maps SDK failures to ServiceException and passes the policy object
 * through unchanged.
 */
package com.dorletec.konamoney.observable.coupon;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData;
import com.dorletec.konaprepaysdk.presenter.point.OnUserPointPolicyListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import kr.co.renvenix.networklibrary.NetworkChecker;
import service.error.ServiceException;

public final class GetUserPointPolicyInfo extends Observable {

    public GetUserPointPolicyInfo() {
    }

    @Override
    public void subscribeActual(Observer observer) {
        Listener listener = new Listener(observer);
        observer.onSubscribe(listener);

        if (NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            KonaPrePay.getInstance().getPoint().getUserPointPolicyInfo(listener);
        } else {
            observer.onError(new ServiceException("30_1002", ""));
        }
    }

    public final class Listener implements OnUserPointPolicyListener, Disposable {

        private final Observer observer;
        private boolean isDisposed = false;

        private Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void dispose() {
            // Callbacks that arrive after this are dropped, but the request itself is not stopped.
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
        public void onSuccess(UserPointPolicyData data) {
            if (!isDisposed()) {
                // Emits the data as given; no onComplete follows, so the stream stays open after
                // the value.
                observer.onNext(data);
            }
        }

    }
}
