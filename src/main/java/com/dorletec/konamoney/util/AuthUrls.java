/*
 * Holds fixed web page addresses as string constants, exposed both as public fields and through
 * static getters.
 */
package com.dorletec.konamoney.util;

public final class AuthUrls {
    /**
     * INSTANCE holds no state of its own, and every other member is static.
     */
    public static final AuthUrls INSTANCE = new AuthUrls();

    public static final String authorityUrl = "https://event.card-service.example/challenge/aosAuthority02.html?aspId=000140000000000&toolbar=false";
    public static final String authorityUrl1 = "https://event.card-service.example/challenge/aosAuthority02-1.html?aspId=000140000000000&toolbar=false";
    public static final String cashbackNoticeUrl = "https://event.card-service.example/app/localcard/cashbackNotice.html?aspId=000140000000000&toolbar=false";

    public static final String getCashbackNoticeUrl() {
        return cashbackNoticeUrl;
    }

    public static final String getAuthorityUrl1() {
        return authorityUrl1;
    }

    public static final String getAuthorityUrl() {
        return authorityUrl;
    }
}
