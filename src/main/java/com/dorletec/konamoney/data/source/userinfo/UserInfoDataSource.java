/*
 * Contract for reading cached user info and fetching it from the server, either through a
 * BaseDataCallback or through an SDK OnUserInfoListener; clearData is inherited from
 * BaseDataSource.
 */
package com.dorletec.konamoney.data.source.userinfo;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.BaseDataSource;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.presenter.account.OnUserInfoListener;

public interface UserInfoDataSource  extends BaseDataSource {

    UserInfoData getUserInfoData();

    /**
     * When forceUpdate is false, an implementation may answer from its cache instead of calling
     * the server.
     */
    void getUserInfoFromServer(final boolean forceUpdate, final Activity activity, final BaseDataCallback callback);

    void getUserInfoFromServer(final Activity activity, final BaseDataCallback callback);

    void loadUserInfoFromServer(final boolean forceUpdate, final OnUserInfoListener listener);

}
