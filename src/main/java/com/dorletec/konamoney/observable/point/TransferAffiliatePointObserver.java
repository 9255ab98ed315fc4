/*
 * Sends a point transfer to an affiliate through the SDK and surfaces the result as an RxJava
 * Observable. subscribeActual hands the observer a disposable Listener and returns code 30_1002 at
 * once when offline. Otherwise it calls transferAffiliatePoint with the stored id, amount and
 * listener. Success comes out as one empty string item and failure as a ServiceException.
 */
package com.dorletec.konamoney.observable.point;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;
import service.error.ServiceException;
import io.reactivex.disposables.Disposable;

public final class TransferAffiliatePointObserver extends Observable {

    public String affiliateId;
    /**
     * Passed to the SDK as the int received, with no range or sign check here.
     */
    public int amount;

    public TransferAffiliatePointObserver(String affiliateId, int amount) {
        this.affiliateId = affiliateId;
        this.amount = amount;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Listener listener = new Listener(observer, null);
        observer.onSubscribe(listener);

        if (!NetworkChecker.isConnected(KonaApplication.getContext())) {
            observer.onError(new ServiceException("30_1002", ""));
        } else {
            KonaPrePay.getInstance().getPoint().transferAffiliatePoint(affiliateId, amount, listener);
        }
    }

    public final class Listener implements OnTaskFinishWithIntlListener, Disposable {

        private final Observer observer;
        private boolean isDisposed = false;

        // The marker argument is unused; it only delegates to the private constructor.
        public Listener(Observer observer, TransferAffiliatePointMarker marker) {
            this(observer);
        }

        private Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onInternal(String code, String message) {

        }

        @Override
        public void onSuccess() {
            if (!isDisposed()) {
                // Empty payload; only the arrival of the item signals a finished transfer.
                observer.onNext("");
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
