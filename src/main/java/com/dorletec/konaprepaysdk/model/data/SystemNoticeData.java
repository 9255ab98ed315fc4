/*
 * System notice with a landing URL and a deep link, both read-only here and null until filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class SystemNoticeData implements Serializable {

    private String landingURL;
    private String deepLink;

    public String getLandingURL() {
        return landingURL;
    }

    public String getDeepLink() {
        return deepLink;
    }
}
