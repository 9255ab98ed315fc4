/*
 * Loads the wallet card list from WalletCardDataRepository as an RxJava Observable tied to an
 * Activity. Each subscription builds a Listener, registers it as the observer's Disposable, and
 * then either errors at once when offline or asks the repository for the list with the stored
 * Activity. The repository's list reaches the subscriber as one onNext and its failure as a
 * ServiceException. A disposed Listener drops both.
 */
package com.dorletec.konamoney.observable.cardservice;

import android.app.Activity;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.wallet.WalletCardDataRepository;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import kr.co.renvenix.networklibrary.NetworkChecker;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public class WalletCardListObServer extends Observable {
    public Activity activity;
    public WalletCardListObServer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Listener listener = new Listener(observer);
        // The Listener is handed over before the connectivity check, so the observer can dispose
        // before any callback arrives.
        observer.onSubscribe(listener);

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            // Offline: the fixed code "30_1002" with an empty message, and the repository is not
            // called.
            observer.onError(new ServiceException("30_1002", ""));
        } else {
            WalletCardDataRepository.getInstance().getListWalletCard(activity, listener);
        }

    }

    /**
     * The callback is typed with List<PrepaidCardData>, so onSuccess receives the list directly
     * without a cast.
     */
    public final class Listener
            implements BaseDataCallback<List<PrepaidCardData>>, Disposable {
        private final Observer observer;
        private boolean isDisposed = false;

        public Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public void onPostExecute() {

        }

        /**
         * Empty, so a connection error reported by the repository gives the subscriber no signal.
         * Offline is reported only by the check in subscribeActual.
         */
        @Override
        public void onNetworkConnectionError() {

        }

        @Override
        public void onSuccess(List<PrepaidCardData> data) {
            if (!this.isDisposed()) {
                // The list is emitted as the repository delivered it.
                observer.onNext(data);
            }
        }

        @Override
        public void onFailure(String errorCode, String errorMessage) {
            if (!this.isDisposed()) {
                // The repository's code and message become the exception's code and message
                // unchanged.
                Exception exception = new ServiceException(errorCode, errorMessage);
                observer.onError(exception);
            }
        }

        @Override
        public void dispose() {
            this.isDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.isDisposed;
        }
    }
}
