/*
 * Runs one point redemption through the SDK as an RxJava Observable. On subscribe it gives the
 * observer a Listener to dispose and fails at once with code 30_1002 when there is no connection.
 * Otherwise it passes the card, point model, amount and listener to setRedeemPoint. A successful
 * redemption is signalled by a single empty string rather than data, and a failure by a
 * ServiceException.
 */
package com.dorletec.konamoney.observable.point;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.KonaPointModel;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;
import service.error.ServiceException;
import io.reactivex.disposables.Disposable;

public final class RedeemPointObServer extends Observable {

    public CardBasicModel card;
    public KonaPointModel point;
    /**
     * Boxed so that setRedeemPoint receives a Long. The int argument is widened first, so 250 is
     * stored as 250L and cannot overflow.
     */
    public Long amount;

    public RedeemPointObServer(CardBasicModel card, KonaPointModel point, int amount) {
        this.card = card;
        this.point = point;
        this.amount = (long) amount;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Listener listener = new Listener(observer, null);
        observer.onSubscribe(listener);

        if (!NetworkChecker.isConnected(KonaApplication.getContext())) {
            observer.onError(new ServiceException("30_1002", ""));
        } else {
            KonaPrePay.getInstance().getPoint().setRedeemPoint(card, point, amount, listener);
        }
    }

    public final class Listener implements OnTaskFinishListener, Disposable {
        private final io.reactivex.Observer observer;
        /**
         * Once true, neither callback reaches the observer.
         */
        private boolean isDisposed = false;

        // The marker argument is unused; it only delegates to the private constructor.
        public Listener(io.reactivex.Observer observer, RedeemPointMarker marker) {
            this(observer);
        }

        private Listener(io.reactivex.Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onSuccess() {
            if (!isDisposed()) {
                // The item carries no data; its arrival alone means the SDK reported success.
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
