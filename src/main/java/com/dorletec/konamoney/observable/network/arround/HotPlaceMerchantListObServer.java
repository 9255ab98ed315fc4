/*
 * Fetches one page of hot-place merchants for an area code as an RxJava Observable. A subscription
 * creates a Listener, passes it to onSubscribe, checks the network, and then sends areaCode,
 * pageNumber and pageSize to KonaNetworkUtil.getHotPlaceMerchants with the Listener as the
 * callback. The reply is the same LocalMerchantListDataRoot type used by the nearby search, and it
 * is unpacked through the same getLocationMerchantDataRoot accessor.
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

public final class HotPlaceMerchantListObServer extends Observable<LocalMerchantListDataRoot.LocalMerchantListData> {
    public Activity activity;
    public String areaCode;
    public int pageNumber;
    public int pageSize;
    /**
     * Log tag for the Listener's debug output.
     */
    public static final String TAG = HotPlaceMerchantListObServer.class.getSimpleName();

    /**
     * Paging values are stored as given and are only forwarded, never checked here.
     */
    public HotPlaceMerchantListObServer(Activity activity, String areaCode, int pageNumber, int pageSize) {
        this.activity = activity;
        this.areaCode = areaCode;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public void subscribeActual(Observer<? super LocalMerchantListDataRoot.LocalMerchantListData> observer) {
        Listener listener = new Listener(observer);
        // onSubscribe is called first, so the offline error below is a legal first terminal
        // signal.
        observer.onSubscribe(listener);

        if(!NetworkChecker.isNetworkConnected(KonaApplication.getContext())){
            // When offline, the observer gets ServiceException("30_1002", "") and no request is
            // sent.
            observer.onError(new ServiceException("30_1002", ""));
        }else {
            KonaNetworkUtil.getInstance().getHotPlaceMerchants(areaCode, pageNumber, pageSize, listener);
        }
    }

    public final class Listener extends BaseNetworkListener implements Disposable {
        private final Observer<? super LocalMerchantListDataRoot.LocalMerchantListData> observer;
        private boolean isDisposed = false;

        private Listener(Observer<? super LocalMerchantListDataRoot.LocalMerchantListData> observer) {
            // Because this is an inner class, the outer activity is read when the Listener is
            // constructed.
            super(activity);
            this.observer = observer;
        }

        @Override
        public void onPreExecute() { }

        @Override
        public void onPostExecute() { }

        @Override
        public void onSuccess(Object response) {
            // This is logged even when the subscription was disposed, because it comes before the
            // check.
            KonaLog.d(TAG,"onSuccess");
            if (!isDisposed()) {
                LocalMerchantListDataRoot root = (LocalMerchantListDataRoot)response;
                // A header result code other than 0, for example 2 with message m, becomes
                // ServiceException("2", m).
                if (root.getHeader().getResultCode() != 0) {
                    observer.onError(new ServiceException(String.valueOf(root.getHeader().getResultCode()),root.getHeader().getResultMessage()));
                } else {
                    KonaLog.d(TAG,"onSuccess data : " + root.getLocationMerchantDataRoot());
                    // The merchant-list payload is the single emitted item; the stream does not
                    // complete from here.
                    observer.onNext(root.getLocationMerchantDataRoot());
                }
            }
        }

        @Override
        public void onFailure(PromptError error) {
            // For example, status 500 becomes code "500" with the library's message.
            if (!isDisposed()) observer.onError(new ServiceException(Integer.toString(error.getStatusCode()), error.getMessage()));
        }

        @Override
        public void dispose() {
            // The request keeps running after dispose; only its results are ignored.
            isDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return isDisposed;
        }
    }
}
