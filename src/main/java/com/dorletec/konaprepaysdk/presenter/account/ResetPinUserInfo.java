/*
 * Holds a user id and a login id in static fields: set stores both together, the getters read them
 * back, and clear nulls both.
 */
package com.dorletec.konaprepaysdk.presenter.account;

public class ResetPinUserInfo {
    private static String userId;
    private static String loginId;

    public static void set(String userId, String loginId) {
        ResetPinUserInfo.userId = userId;
        ResetPinUserInfo.loginId = loginId;
    }

    public static String getLoginId() {
        return loginId;
    }

    public static String getUserId() {
        return userId;
    }

    public static void clear() {
        userId = null;
        loginId = null;
    }
}
