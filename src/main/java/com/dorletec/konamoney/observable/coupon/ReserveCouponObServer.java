/*
 * Reserves a coupon-box item through the prepay SDK and emits the time value that the SDK returns,
 * as an RxJava Observable of a single long. Before anything else, each subscription gives the
 * observer its Listener as the Disposable. It then calls the SDK if the network is up, or fails
 * with code 30_1002 if not. The Listener turns failures into a ServiceException and passes the
 * time straight through.
 */
package com.dorletec.konamoney.observable.coupon;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData;
import com.dorletec.konaprepaysdk.presenter.point.OnRemainTimeListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import kr.co.renvenix.networklibrary.NetworkChecker;
import service.error.ServiceException;

public final class ReserveCouponObServer extends Observable {

    /**
     * Read at subscription time, so the same instance reserves whatever item this field holds at
     * that moment.
     */
    public CouponBoxItemData boxItem;

    public ReserveCouponObServer(CouponBoxItemData data) {
        this.boxItem = data;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Listener listener = new Listener(observer);
        observer.onSubscribe(listener);

        if (NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            KonaPrePay.getInstance().getCoupon().reserveCoupon(boxItem, listener);
        } else {
            observer.onError(new ServiceException("30_1002", ""));
        }
    }

    public final class Listener implements OnRemainTimeListener, Disposable {

        private final Observer observer;
        private boolean isDisposed = false;

        private Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void dispose() {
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
        public void onSuccess(long time) {
            if (!isDisposed()) {
                // The primitive long is boxed to Long for the Observable<Long> that the factory
                // returns.
                observer.onNext(time);
            }
        }

    }
}
