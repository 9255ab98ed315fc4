/*
 * Wraps a paged nearby-merchant search as an RxJava Observable that carries location, paging, text
 * and date filters. The constructor stores every criterion in public fields. Each subscription
 * builds a Listener, registers it as the Disposable, checks connectivity, and then passes all the
 * fields to KonaNetworkUtil.getNearbyMerchants with the Listener as the callback. The Listener
 * unpacks the header-checked reply into either the merchant-list payload or a ServiceException.
 */
package com.dorletec.konamoney.observable.network.arround;

import android.app.Activity;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.jackson.LocalMerchantListDataRoot;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public final class ArroundMeMerchantListObServer extends Observable<LocalMerchantListDataRoot.LocalMerchantListData> {
    public Activity activity;
    /**
     * These are boxed Doubles that go to the request exactly as given.
     */
    public Double latitude;
    public Double longitude;
    public int  pageNumber;
    public int pageSize;
    public String filter;
    public String keyword;
    public String category;
    public String region;
    public String city;
    public String district;
    public String startDate;
    public String endDate;

    /**
     * Log tag used by the Listener's debug lines.
     */
    public static final String TAG       = ArroundMeMerchantListObServer.class.getSimpleName();

    public ArroundMeMerchantListObServer(Activity activity, Double latitude, Double longitude,
                                         int pageNumber, int pageSize, String filter,
                                         String keyword, String category,
                                         String region, String city,
                                         String district, String startDate, String endDate) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        // The constructor takes filter before keyword, but the request call below passes keyword
        // before filter, so check both orders when adding or reordering parameters.
        this.keyword = keyword;
        this.filter = filter;
        this.category = category;
        this.region = region;
        this.city = city;
        this.district = district;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override public void subscribeActual(Observer<? super LocalMerchantListDataRoot.LocalMerchantListData> observer) {
        Listener listener = new Listener(observer);
        // The Listener is handed out first, so the caller can dispose it even while the request is
        // in flight.
        observer.onSubscribe(listener);

        if(!NetworkChecker.isNetworkConnected(KonaApplication.getContext())){
            // "30_1002" with an empty message is the fixed error this class reports when there is
            // no network; no request is made in that case.
            observer.onError(new ServiceException("30_1002", ""));
        }else {
            // All twelve criteria are forwarded positionally, and this Listener receives onSuccess
            // or onFailure.
            KonaNetworkUtil.getInstance().getNearbyMerchants(latitude, longitude, pageNumber, pageSize, keyword, filter, category, region, city, district, startDate, endDate, listener);
        }
    }

    public final class Listener extends BaseNetworkListener implements Disposable {
        private final Observer<? super LocalMerchantListDataRoot.LocalMerchantListData> observer;
        private boolean isDisposed = false;

        private Listener(Observer<? super LocalMerchantListDataRoot.LocalMerchantListData> observer) {
            // Reads the outer activity field, which BaseNetworkListener receives.
            super(activity);
            this.observer = observer;
        }

        @Override
        public void onPreExecute() { }

        @Override
        public void onPostExecute() { }

        @Override
        public void onSuccess(Object response) {
            // This line is logged before the disposed check, so it also appears for replies that
            // are then dropped.
            KonaLog.d(TAG,"onSuccess");
            if (!isDisposed()) {
                LocalMerchantListDataRoot root = (LocalMerchantListDataRoot)response;
                // A nonzero header code, such as 3 with message m, ends the stream with
                // ServiceException("3", m) instead of emitting data.
                if (root.getHeader().getResultCode() != 0) {
                    observer.onError(new ServiceException(String.valueOf(root.getHeader().getResultCode()),root.getHeader().getResultMessage()));
                } else {
                    KonaLog.d(TAG,"onSuccess data : " + root.getLocationMerchantDataRoot());
                    // Success emits the payload from getLocationMerchantDataRoot as the only item;
                    // this listener never calls onComplete.
                    observer.onNext(root.getLocationMerchantDataRoot());
                }
            }
        }

        @Override
        public void onFailure(PromptError error) {
            // A failure status code, for example 404, is converted to the string "404" and paired
            // with the error message.
            if (!isDisposed()) observer.onError(new ServiceException(Integer.toString(error.getStatusCode()), error.getMessage()));
        }

        @Override
        public void dispose() {
            // Disposing only mutes later callbacks; the request itself is not cancelled here.
            isDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return isDisposed;
        }
    }
}
