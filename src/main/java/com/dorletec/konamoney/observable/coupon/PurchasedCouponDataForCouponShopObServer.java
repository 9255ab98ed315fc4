/*
 * Reads the purchase count summary for coupon-shop items that match a search key and value,
 * reusing the SDK's purchased-list call. Subscribing passes the Listener to the observer and
 * checks connectivity, then either calls the SDK or errors with code 30_1002. On success the
 * Listener discards the item list and page info and emits only the CouponPurchasedCountData;
 * failures become a ServiceException.
 */
package com.dorletec.konamoney.observable.coupon;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.CouponPurchasedCountData;
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponShopItemDataListListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import kr.co.renvenix.networklibrary.NetworkChecker;
import service.error.ServiceException;

import java.util.List;

public final class PurchasedCouponDataForCouponShopObServer extends Observable {

    /**
     * Both search fields are read on every subscription, so changing them after creation affects
     * later subscriptions.
     */
    public String searchKey;
    public String searchValue;

    public PurchasedCouponDataForCouponShopObServer(String searchKey, String searchValue) {
        this.searchKey = searchKey;
        this.searchValue = searchValue;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Listener listener = new Listener(observer);
        observer.onSubscribe(listener);

        if (NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // Arguments 0 and 1 fill the page number and page size slots, as
            // PurchasedCouponListForCouponShopObServer shows, so only a one-item page is requested
            // since just the count object is emitted. The trailing 180 is passed the same way in
            // that class.
            KonaPrePay.getInstance().getCoupon().getPurchasedCouponListForCouponShop(0, 1, searchKey, searchValue, 180, listener);
        } else {
            observer.onError(new ServiceException("30_1002", ""));
        }
    }

    public final class Listener implements OnCouponShopItemDataListListener, Disposable {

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
        public void onSuccess(List<CouponShopItemData> data, PageInfo pageInfo, CouponPurchasedCountData couponCountData) {
            if (!isDisposed()) {
                new CouponPurchasedCountData();
                observer.onNext(couponCountData);
            }
        }

    }
}
