/*
 * Keeps the current user ID and login ID in memory in front of the user-info DAO. The getters
 * return a cached value only when it is non-empty and the DAO's refresh flag is true; otherwise
 * they reload from the DAO, which updates the cache again. syncUserInfo keeps the two fields and
 * the flag in step: complete data caches both IDs and sets the flag true, while null data or a
 * missing ID clears both and sets it false. The setters load the record, change one field and save
 * the whole record.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.model.dao.core.UserInfoDaoImpl;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;

public class AccountUserInfo {

    public static AccountUserInfo getInstance(){
        return AccountUserInfo.InnerAccountUserInfo.getInstance();
    }

    public String userId = "";
    public String loginId = "";

    public String getLoginId() {
        // Cached "abc" with the flag true returns "abc" without a DAO read; with the flag false,
        // the record is loaded again.
        if(!TextUtils.isEmpty(loginId) && UserInfoDaoImpl.getInstance().isRefreshRequired()){
            return loginId;
        }

        UserInfoData data = loadUserInfo();
        // Returns null, not an empty string, when no stored user info exists.
        return data == null ? null : data.getLoginId();
    }

    public String getUserId() {

        if(!TextUtils.isEmpty(userId) && UserInfoDaoImpl.getInstance().isRefreshRequired()){
            return userId;
        }

        UserInfoData data = loadUserInfo();
        return data == null ? null : data.getUserId();
    }

    public UserInfoData loadUserInfo() {
        UserInfoData userInfoData = UserInfoDaoImpl.getInstance().getUserInfo();

        syncUserInfo(userInfoData);

        return userInfoData;
    }

    public final void syncUserInfo(UserInfoData userInfoData){
        if(userInfoData == null
                || TextUtils.isEmpty(userInfoData.getUserId())
                || TextUtils.isEmpty(userInfoData.getLoginId())){
            userId = "";
            loginId = "";
            UserInfoDaoImpl.getInstance().setRefreshRequired(false);
            return;
        }

        userId = userInfoData.getUserId();
        loginId = userInfoData.getLoginId();
        UserInfoDaoImpl.getInstance().setRefreshRequired(true);
    }

    public void saveUserInfo(UserInfoData data) {
        UserInfoDaoImpl.getInstance().saveUserInfo(data);
    }

    public void setMobileNumber(String mobileNumber) {
        UserInfoData userInfoData = loadUserInfo();
        userInfoData.setMobileNumber(mobileNumber);
        saveUserInfo(userInfoData);
    }

    public void setNickName(String nickName) {
        UserInfoData userInfoData = loadUserInfo();
        userInfoData.setNickName(nickName);
        saveUserInfo(userInfoData);
    }

    public void setEmail(String email) {
        UserInfoData userInfoData = loadUserInfo();
        userInfoData.setEmail(email);
        saveUserInfo(userInfoData);
    }

    /**
     * Holds the singleton, created once by class initialization.
     */
    public static class InnerAccountUserInfo {
        private static final AccountUserInfo INSTANCE = new AccountUserInfo();

        private InnerAccountUserInfo() {}

        public static AccountUserInfo getInstance() {
            return INSTANCE;
        }
    }
}
