/*
 * Fetches the regular discount merchants for one prepaid card through the KonaPrePay card service,
 * as an RxJava Observable. The card is held until subscription. Then a Listener is given to the
 * observer as its Disposable, and either the offline error is raised or the SDK request starts for
 * that card. The merchant list arrives as one onNext and an SDK error as a ServiceException, and
 * both are dropped after dispose.
 */
package com.dorletec.konamoney.observable.cardservice;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnRegularDiscountMerchantListListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import kr.co.renvenix.networklibrary.NetworkChecker;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public class RegularDiscountMerchantDataObServer extends Observable {

    /**
     * Passed to the SDK as it is at subscribe time; this class does not check it.
     */
    public PrepaidCardData cardData;

    public RegularDiscountMerchantDataObServer(PrepaidCardData cardData) {
        this.cardData = cardData;
    }

    @Override
    public void subscribeActual(Observer observer) {
        RegularDiscountMerchantDataObServer.Listener listener = new RegularDiscountMerchantDataObServer.Listener(observer);
        observer.onSubscribe(listener);

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            // Offline: the fixed code "30_1002" with an empty message, and no SDK call is made.
            observer.onError(new ServiceException("30_1002", ""));
        } else {
            KonaPrePay.getInstance().getCardService().getRegularDiscountMerchant(cardData, listener);
        }

    }

    public final class Listener implements OnRegularDiscountMerchantListListener, Disposable {
        private final Observer observer;
        private boolean isDisposed = false;

        public Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onSuccess(List<RegularDiscountMerchantData> result) {
            if (!this.isDisposed()) {
                // The list is forwarded as received, with no null or empty handling here.
                observer.onNext(result);
            }
        }

        @Override
        public void onFailure(String error, String errorDescription) {
            if (!this.isDisposed()) {
                // The SDK's error and description strings become the exception's code and message.
                Exception exception = new ServiceException(error, errorDescription);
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
