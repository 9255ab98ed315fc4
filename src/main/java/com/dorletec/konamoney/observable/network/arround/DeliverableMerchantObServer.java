/*
 * Asks the server, through an RxJava Observable, about merchant deliverability for a category code
 * at a given position. Each subscription creates a Listener, hands it to the observer as its
 * Disposable, and then either fails immediately when offline or calls
 * KonaNetworkUtil.checkMerchantDistance with that Listener. The Listener maps the reply's header
 * result code to onError, or emits the deliverable-merchant payload.
 */
package com.dorletec.konamoney.observable.network.arround;

import android.app.Activity;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.jackson.PlaceMerchantsDeliverableDataRoot;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public final class DeliverableMerchantObServer extends Observable<PlaceMerchantsDeliverableDataRoot.PlaceMerchantsDeliverableRoot> {
    public Activity activity;
    public Double latitude;
    public Double longitude;
    public String keyword;

    /**
     * The categoryCode argument is stored in the field named keyword, and that field is what the
     * request sends as its first argument.
     */
    public DeliverableMerchantObServer(Activity activity, String categoryCode, Double latitude, Double longitude) {
        this.activity = activity;
        this.keyword = categoryCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void subscribeActual(Observer<? super PlaceMerchantsDeliverableDataRoot.PlaceMerchantsDeliverableRoot> observer) {
        Listener listener = new Listener(observer);
        // Registering the Disposable before the request starts lets the observer mute this
        // subscription at any point afterwards.
        observer.onSubscribe(listener);

        if(!NetworkChecker.isNetworkConnected(KonaApplication.getContext())){
            observer.onError(new ServiceException("30_1002", ""));
        }else {
            // The argument order is code, latitude, then longitude, which differs from the
            // constructor, where latitude and longitude follow the activity and the code.
            KonaNetworkUtil.getInstance().checkMerchantDistance(keyword, latitude, longitude, listener);
        }
    }

    public final class Listener extends BaseNetworkListener implements Disposable{
        private final Observer<? super PlaceMerchantsDeliverableDataRoot.PlaceMerchantsDeliverableRoot> observer;
        private boolean isDisposed = false;

        private Listener(Observer<? super PlaceMerchantsDeliverableDataRoot.PlaceMerchantsDeliverableRoot> observer) {
            // The outer activity is passed to BaseNetworkListener, so it must be set before
            // subscribing.
            super(activity);
            this.observer = observer;
        }

        @Override
        public void onPreExecute() { }

        @Override
        public void onPostExecute() { }

        @Override
        public void onSuccess(Object response) {
            if (!isDisposed()) {
                PlaceMerchantsDeliverableDataRoot root = (PlaceMerchantsDeliverableDataRoot)response;
                // Only a result code of 0 counts as success; for example, code 12 with message m
                // is reported as ServiceException("12", m).
                if (root.getHeader().getResultCode() != 0) {
                    observer.onError(new ServiceException(String.valueOf(root.getHeader().getResultCode()),root.getHeader().getResultMessage()));
                } else {
                    // The nested payload is emitted as it is, with no null check at this level.
                    PlaceMerchantsDeliverableDataRoot.PlaceMerchantsDeliverableRoot placeMerchantsDeliverableRoot = root.getPlaceMerchantsDeliverableRoot();
                    observer.onNext(placeMerchantsDeliverableRoot);
                }
            }
        }

        @Override
        public void onFailure(PromptError error) {
            // The library status code is turned into a string code, so onError always receives a
            // ServiceException whether the failure is at transport or server level.
            if (!isDisposed()) observer.onError(new ServiceException(Integer.toString(error.getStatusCode()), error.getMessage()));
        }

        @Override
        public void dispose() {
            // This flag is the only effect of dispose; later callbacks check it and return without
            // signalling.
            isDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return isDisposed;
        }
    }
}
