/*
 * Hands out RxJava Observables for account operations: loading user info, with an optional forced
 * refresh, changing the home address, and looking up allowance users. Each static method goes
 * through a lazily created singleton and its matching create method, which builds a new Observable
 * object. No request runs until something subscribes, and each subscription starts its own
 * request.
 */
package com.dorletec.konamoney.observable.account;

import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;

import com.dorletec.konaprepaysdk.model.data.AllowanceUserInfoData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;

import java.util.List;

import io.reactivex.Observable;

/**
 * Observable 생성 해당하는 이벤트의 Observable 는 단독 서비스를 지원한다.
 *
 */

public class AccountObservableFactory {

    /**
     * Public and non-final, so any code can replace or clear it; getInstance rebuilds the instance
     * when it finds null.
     */
    public static AccountObservableFactory instance = null;

    /**
     * Builds the instance on the first call; later calls return that same object as long as the
     * field is unchanged.
     */
    public static AccountObservableFactory getInstance() {
        if (null == instance)
            instance = new AccountObservableFactory();
        return instance;
    }

    /**
     * Observable 이벤트를 발생 하고 리스너를 등록한다.
     */
    public static Observable<UserInfoData> getUserInfo() {
        return AccountObservableFactory.getInstance().createUserInfoObservable();
    }

    /**
     * The no-argument form is the same as passing forceRefresh false.
     */
    public Observable<UserInfoData> createUserInfoObservable() {
        return new UserInfoFromServerObserver(false);
    }

    public static Observable<UserInfoData> getUserInfo(boolean forceRefresh) {
        return AccountObservableFactory.getInstance().createUserInfoObservable(forceRefresh);
    }

    public Observable<UserInfoData> createUserInfoObservable(boolean forceRefresh) {
        return new UserInfoFromServerObserver(forceRefresh);
    }

    public static Observable<String> changeHomeAddress(AddressForIssueCardData data) {
        return AccountObservableFactory.getInstance().createChangeHomeAddressObservable(data);
    }

    public Observable<String> createChangeHomeAddressObservable(AddressForIssueCardData data) {
        return new ChangeHomeAddressObServer(data);
    }

    /**
     * The model and key go straight to the constructor, which builds the search criteria right
     * away rather than at subscription.
     */
    public static Observable<List<AllowanceUserInfoData>> getAllowanceUserInfo(NiceRegistrationData model, String key) {
        return AccountObservableFactory.getInstance().createAllowanceUserInfoObservable(model, key);
    }

    public Observable<List<AllowanceUserInfoData>> createAllowanceUserInfoObservable(NiceRegistrationData model, String key) {
        return new GetAllowanceUserInfoObServer(model, key);
    }
}
