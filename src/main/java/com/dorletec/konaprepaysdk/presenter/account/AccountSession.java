package com.dorletec.konaprepaysdk.presenter.account;

/**
 * 세션 토큰과 세션 키를 메모리에 보관하는 스태틱 클래스.<br>
 * clear() 메서드로 보관된 정보를 삭제한다.
 */
public class AccountSession {
    /**
     * The fields are public, so they can also be assigned directly. Both read as null before set
     * is called and after clear.
     */
    public static String sessionToken;
    public static String sessionKey;

    public static void set(String sessionToken, String sessionKey) {
        AccountSession.sessionToken = sessionToken;
        AccountSession.sessionKey = sessionKey;
    }

    public static String getSessionKey() {
        return sessionKey;
    }

    public static String getSessionToken() {
        return sessionToken;
    }

    public static void clear() {
        sessionToken = null;
        sessionKey = null;
    }
}
