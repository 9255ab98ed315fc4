/*
 * Observable that loads user info through UserInfoDataRepository on each subscription and passes
 * forceRefresh through. It gives its Listener to the subscriber as the disposable and signals
 * ServiceException code 30_1002 when offline. Otherwise it hands the same Listener to the
 * repository as the callback. The Listener keeps its own disposal flag, which the result callbacks
 * check before emitting.
 */
package com.dorletec.konamoney.observable.account;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.source.userinfo.UserInfoDataRepository;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.presenter.account.OnUserInfoListener;
import service.error.ServiceException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kr.co.renvenix.networklibrary.NetworkChecker;

/**
 * Observable 생성 해당하는 이벤트의 Observable 는 단독 서비스를 지원한다.
 *
 */

public final class UserInfoFromServerObserver extends Observable {

    public boolean forceRefresh;

    public UserInfoFromServerObserver(boolean forceRefresh) {
        super();
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Listener disposable = new Listener(observer);

        observer.onSubscribe(disposable);

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            // Unlike the other account observables, offline is reported here as a ServiceException
            // rather than NetworkErrorException, so error handlers for this stream see a single
            // exception type.
            observer.onError(new ServiceException("30_1002", ""));
            return;
        }

        UserInfoDataRepository.getInstance().loadUserInfoFromServer(forceRefresh, disposable);
    }


    public final class Listener implements OnUserInfoListener, Disposable {

        private final Observer observer;

        private boolean isDisposed = false;

        /**
         * Private constructor, so only the enclosing observable creates listeners.
         */
        private Listener(Observer observer) {
            this.observer = observer;
        }


        @Override
        public void dispose() {
            // This only sets the flag; onSuccess and onFailure read it and stop emitting once it
            // is true.
            isDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return isDisposed;
        }


        @Override
        public void onSuccess(UserInfoData data) {
            if (!isDisposed())
                observer.onNext(data);
        }

        @Override
        public void onFailure(String reason, String failMessage) {
            if (!isDisposed()) {
                observer.onError(new ServiceException(reason, failMessage));
            }
        }
    }
}
