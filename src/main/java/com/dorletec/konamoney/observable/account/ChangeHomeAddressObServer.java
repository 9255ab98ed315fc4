/*
 * Observable that, on each subscription, asks the prepaid SDK to change the home address and
 * reports the outcome. It gives the subscriber a disposable first. When there is no network it
 * fails at once with NetworkErrorException. Otherwise it passes the inner Listener to the SDK call
 * as the completion callback. Success emits one empty string as a signal and never calls
 * onComplete; failure becomes a ServiceException.
 */
package com.dorletec.konamoney.observable.account;

import android.accounts.NetworkErrorException;

import app.core.AbstractDisposable;
import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData;
import service.error.ServiceException;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;

/**
 * Observable 생성 해당하는 이벤트의 Observable 는 단독 서비스를 지원한다.
 *
 */

public final class ChangeHomeAddressObServer extends Observable {
    public AddressForIssueCardData addressData;

    public ChangeHomeAddressObServer(AddressForIssueCardData addressData) {
        this.addressData = addressData;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Listener disposable = new Listener(observer);
        // onSubscribe has to come before any other signal under Rx rules, which is why it runs
        // before the offline check can send onError.
        observer.onSubscribe(disposable);

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(new NetworkErrorException());
            return;
        }

        KonaPrePay.getInstance().getAccount().changeHomeAddress(addressData, disposable);
    }

    public final class Listener extends AbstractDisposable implements OnTaskFinishListener {
        private final Observer observer;

        public Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onSuccess() {
            // After dispose, the SDK result is dropped with no signal.
            if (!isDisposed())
                observer.onNext("");
        }

        @Override
        public void onFailure(String reason, String failMessage) {
            if (!isDisposed()) {
                observer.onError(new ServiceException(reason, failMessage));
            }
        }
    }
}
