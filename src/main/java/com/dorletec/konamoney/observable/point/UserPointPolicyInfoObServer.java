/*
 * Fetches the user's point policy from the SDK and delivers it through an RxJava Observable. Each
 * subscription registers a new Listener with the observer and fails immediately with code 30_1002
 * when offline. Otherwise it asks the SDK, whose reply comes back through the same Listener.
 */
package com.dorletec.konamoney.observable.point;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData;
import com.dorletec.konaprepaysdk.presenter.point.OnUserPointPolicyListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;
import service.error.ServiceException;
import io.reactivex.disposables.Disposable;

public final class UserPointPolicyInfoObServer extends Observable {

    @Override
    public void subscribeActual(Observer observer) {
        Listener listener = new Listener(observer, null);
        observer.onSubscribe(listener);

        if (!NetworkChecker.isConnected(KonaApplication.getContext())) {
            observer.onError(new ServiceException("30_1002", ""));
        } else {
            KonaPrePay.getInstance().getPoint().getUserPointPolicyInfo(listener);
        }
    }

    public final class Listener implements OnUserPointPolicyListener, Disposable {
        private final Observer observer;
        /**
         * Set only by dispose and never reset.
         */
        private boolean isDisposed = false;

        // The marker argument is unused; it only delegates to the private constructor.
        public Listener(Observer observer, UserPointPolicyMarker marker) {
            this(observer);
        }

        private Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onSuccess(UserPointPolicyData data) {
            if (!isDisposed()) {
                // The SDK's UserPointPolicyData is forwarded as the same reference, with no checks
                // here.
                observer.onNext(data);
            }
        }

        @Override
        public void onFailure(String errorCode, String errorMessage) {
            if (!isDisposed()) {
                // The SDK's error code and message are kept together in the ServiceException, so
                // the observer can tell these failures apart from the offline 30_1002 case.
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
