/*
 * Declares main-screen data operations: fetching the basic card, validating a password and its
 * format, loading a dashboard by link URL, and reading or clearing cached user info.
 */
package com.dorletec.konamoney.data.source.main;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;

/**
 * 메인 관련 데이터 Repository
 */
public interface MainDataSource {
    void clearData();
    void getBasicCard(Activity act, BaseDataCallback cb);
    void getValidatePassword(final Activity act, String passwordNo, BaseDataCallback cb);
    void getValidatePasswordFormat(Activity act, String passwordNo, String rePasswordNo, String serviceCode, BaseDataCallback cb);
    void getMainLinkDashBoard(Activity act, String linkUrl, final BaseDataCallback cb);
    UserInfoData getUserInfoData();
    void clearUserInfoData();
}
