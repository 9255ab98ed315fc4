/*
 * Keeps one auth token in a public static field; setAuthToken replaces it, getAuthToken reads it,
 * and clear nulls it.
 */
package com.dorletec.konaprepaysdk.presenter.account;

/**
 * 인증 토큰을 메모리에 보관하는 스태틱 클래스.
 */
public class AuthTokenHolder {
    public static String authToken;

    public static void setAuthToken(String token) {
        authToken = token;
    }

    public static String getAuthToken() {
        return authToken;
    }

    public static void clear() {
        authToken = null;
    }
}
