/*
 * Observable that looks up allowance users through the prepaid SDK. The constructor builds search
 * criteria from the registration data and limits them to ACTIVE status and ALLOWANCE grade. Each
 * subscription sends a disposable first and fails with NetworkErrorException when offline.
 * Otherwise it passes the inner Listener to the SDK as the callback. Success emits the returned
 * list once, with no onComplete, and failure becomes a ServiceException; both are skipped after
 * disposal.
 */
package com.dorletec.konamoney.observable.account;

import android.accounts.NetworkErrorException;

import app.core.AbstractDisposable;
import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.enums.UserGradeType;
import com.dorletec.konaprepaysdk.enums.UserStatus;
import com.dorletec.konaprepaysdk.model.data.AllowanceUserInfoData;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;
import com.dorletec.konaprepaysdk.model.data.UserSearchSimpleData;
import com.dorletec.konaprepaysdk.presenter.account.OnAllowanceUserInfoListener;
import service.error.ServiceException;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import kr.co.renvenix.networklibrary.NetworkChecker;

/**
 * Observable 생성 해당하는 이벤트의 Observable 는 단독 서비스를 지원한다.
 *
 */

public final class GetAllowanceUserInfoObServer extends Observable {
    public UserSearchSimpleData userSearchData;
    public String userKey;

    /**
     * The criteria are fixed at construction, so every subscription to this instance searches with
     * the same filters and key.
     */
    public GetAllowanceUserInfoObServer(NiceRegistrationData model, String key) {
        userSearchData = new UserSearchSimpleData();
        userSearchData.set(model);
        // Each filter list holds a single value, so only users who are both ACTIVE and ALLOWANCE
        // grade match.
        ArrayList<UserStatus> statusList = new ArrayList<UserStatus>();
        statusList.add(UserStatus.ACTIVE);
        userSearchData.setUserStatus(statusList);
        ArrayList<UserGradeType> typeList = new ArrayList<UserGradeType>();
        typeList.add(UserGradeType.ALLOWANCE);
        userSearchData.setGradeType(typeList);
        userKey = key;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Listener disposable = new Listener(observer);
        observer.onSubscribe(disposable);

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(new NetworkErrorException());
            return;
        }

        // The Listener serves as both the subscriber's disposable and the SDK callback, which ties
        // cancellation to result delivery.
        KonaPrePay.getInstance().getAccount().getAllowanceUserInfo(userSearchData, userKey, disposable);
    }

    public final class Listener extends AbstractDisposable implements OnAllowanceUserInfoListener {
        private final Observer observer;

        public Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onSuccess(List<AllowanceUserInfoData> data) {
            // The list is forwarded as given, so an empty result is emitted like any other.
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
