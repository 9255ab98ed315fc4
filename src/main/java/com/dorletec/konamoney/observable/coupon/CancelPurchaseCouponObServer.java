/*
 * Wraps a coupon-shop purchase cancellation in an RxJava Observable. Each subscription checks
 * connectivity and then asks the prepay SDK to cancel the given shop item, and the nested Listener
 * turns the SDK callbacks into observer events. Failure becomes onError, success emits an empty
 * string, and the internal callback completes the stream.
 */
package com.dorletec.konamoney.observable.coupon;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import kr.co.renvenix.networklibrary.NetworkChecker;
import service.error.ServiceException;

public final class CancelPurchaseCouponObServer extends Observable {

    public CouponShopItemData shopItem;

    public CancelPurchaseCouponObServer(CouponShopItemData shopItem) {
        this.shopItem = shopItem;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Listener listener = new Listener(observer);
        // onSubscribe must reach the observer before any other event, so the Listener is handed
        // over first. It also serves as the Disposable that silences later callbacks.
        observer.onSubscribe(listener);

        if (NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            KonaPrePay.getInstance().getCoupon().cancelPurchaseCoupon(shopItem, listener);
        } else {
            // Without a connection no SDK call is made, and the error code 30_1002 is raised
            // directly.
            observer.onError(new ServiceException("30_1002", ""));
        }
    }

    public final class Listener implements OnTaskFinishWithIntlListener, Disposable {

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

        /**
         * The code and message of this callback are dropped; only completion is signalled.
         */
        @Override
        public void onInternal(String code, String message) {
            if (!isDisposed()) {
                observer.onComplete();
            }
        }

        @Override
        public void onSuccess() {
            if (!isDisposed()) {
                observer.onNext("");
            }
        }

    }

}
