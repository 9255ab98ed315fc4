/*
 * Keeps one process-wide cached UserInfoData and serves it to callers, fetching it through the
 * KonaPrePay account SDK when the cache is empty or a refresh is forced. There are two ways in.
 * The BaseDataCallback methods add a network check, pre and post execute hooks and
 * maintenance-error handling. loadUserInfoFromServer hands SDK results straight to an
 * OnUserInfoListener. On both paths each successful server response is written into the cache
 * before the caller is told, and clearData or setUserInfoData reset or replace it.
 */
package com.dorletec.konamoney.data.source.userinfo;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.presenter.account.OnUserInfoListener;

import kr.co.renvenix.networklibrary.NetworkChecker;

public class UserInfoDataRepository implements UserInfoDataSource {

    /**
     * Created lazily by getInstance. setMock can put any instance here, and clearMock nulls it so
     * the next getInstance builds a fresh one.
     */
    private static UserInfoDataRepository sInstance;

    /**
     * Holds the result of the last successful fetch, and is null before that or after clearData.
     * Both fetch paths read it to decide whether to go to the server.
     */
    private UserInfoData userInfoData = null;

    public static void destroyInstance() {
    }

    public static UserInfoDataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new UserInfoDataRepository();
        }
        return sInstance;
    }

    public static UserInfoDataRepository setMock(UserInfoDataRepository mock) {
        sInstance = mock;
        return sInstance;
    }

    public static void clearMock() {
        sInstance = null;
    }

    @Override
    public void clearData() {
        userInfoData = null;
    }

    @Override
    public UserInfoData getUserInfoData() {
        return userInfoData;
    }

    @Override
    public void getUserInfoFromServer(boolean forceUpdate, Activity activity, BaseDataCallback callback) {

        // With forceUpdate false and a cached value, the callback gets only onSuccess, with no
        // onPreExecute or onPostExecute around it.
        if (forceUpdate || userInfoData == null) {
            getUserInfoFromServer(activity, callback);
            return;
        }

        callback.onSuccess(userInfoData);
    }

    @Override
    public void loadUserInfoFromServer(boolean forceUpdate, OnUserInfoListener listener) {

        if (forceUpdate || userInfoData == null) {
            // This path makes no network availability check and no maintenance handling, so SDK
            // failures reach the listener unchanged.
            KonaPrePay.getInstance().getAccount().getUserInfoFromServer(new OnUserInfoListener() {

                @Override
                public void onFailure(String code, String message) {
                    listener.onFailure(code, message);
                }

                @Override
                public void onSuccess(UserInfoData data) {
                    // The cache is written before the listener runs, so a listener that calls
                    // getUserInfoData already sees the new value.
                    assignUserInfoData(UserInfoDataRepository.this, data);
                    listener.onSuccess(data);
                }
            });
        }
        else {
            listener.onSuccess(userInfoData);
        }
    }

    /**
     * Static so the anonymous listeners can write the field of whichever instance they were
     * created in, including a mock set through setMock.
     */
    public static void assignUserInfoData(UserInfoDataRepository instance, UserInfoData userInfoData) {
        instance.userInfoData = userInfoData;
    }

    @Override
    public void getUserInfoFromServer(final Activity activity, final BaseDataCallback callback) {

        // The check runs before onPreExecute, so when offline the caller receives only
        // onNetworkConnectionError and no pre or post hooks.
        if (!NetworkChecker.isNetworkAvailable(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();
        KonaPrePay.getInstance().getAccount().getUserInfoFromServer(new OnUserInfoListener() {

            @Override
            public void onSuccess(UserInfoData data) {
                assignUserInfoData(UserInfoDataRepository.this, data);
                callback.onSuccess(data);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {

                // When the maintenance handler claims the error, neither onFailure nor
                // onPostExecute is sent to the callback.
                if (KonaNetworkUtil.handleMaintenanceError(activity, code, message)) {
                    return;
                }

                callback.onFailure(code, message);
                callback.onPostExecute();
            }
        });
    }

    public void setUserInfoData(UserInfoData userInfoData) {
        this.userInfoData = userInfoData;
    }

}
