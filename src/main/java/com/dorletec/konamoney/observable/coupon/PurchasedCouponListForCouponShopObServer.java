/*
 * Loads one page of purchased coupon-shop items for a search key and value and emits it as a
 * PageInfoData. A subscription first gives the observer the Listener as its Disposable and checks
 * connectivity. It then either calls the SDK with the stored paging and search fields or fails
 * with code 30_1002. The Listener copies the item list and page info into a new PageInfoData and
 * ignores the purchase count that the same callback delivers.
 */
package com.dorletec.konamoney.observable.coupon;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.PageInfoData;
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

public final class PurchasedCouponListForCouponShopObServer extends Observable {

    public int pageNo;
    public String searchKey;
    public String searchValue;
    /**
     * Each request asks for 20 items; the count-only variant passes 1 in this slot.
     */
    public final int pageSize = 20;

    public PurchasedCouponListForCouponShopObServer(int pageNo, String searchKey, String searchValue) {
        this.pageNo = pageNo;
        this.searchKey = searchKey;
        this.searchValue = searchValue;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Listener listener = new Listener(observer);
        observer.onSubscribe(listener);

        if (NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // pageNo is passed without adjustment, so its base follows the SDK's convention; the
            // count-only variant passes 0 here.
            KonaPrePay.getInstance().getCoupon().getPurchasedCouponListForCouponShop(pageNo, pageSize, searchKey, searchValue, 180, listener);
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
                // Built with setters, unlike the stamp card listener, which uses the two-argument
                // constructor; both end with the list and the page info set.
                PageInfoData pageInfoData = new PageInfoData();
                pageInfoData.setData(data);
                pageInfoData.setPageInfo(pageInfo);
                observer.onNext(pageInfoData);
            }
        }

    }
}
