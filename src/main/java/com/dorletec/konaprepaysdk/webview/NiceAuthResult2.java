/*
 * Serializable value holder for a result record of codes, reason, message, a real name and a V2
 * user name, so an instance can be written to an object stream or a Bundle. setUserNameV2 stores
 * into usernameV2, the field getUsernameV2 reads, so those two pair up despite the differing
 * capital N.
 */
package com.dorletec.konaprepaysdk.webview;

import java.io.Serializable;

public class NiceAuthResult2 implements Serializable {
    private String resultCode;
    private String responseCode;
    private String reason;
    private String message;
    private String realName;
    private String usernameV2;
    private String userNameV2;

    public String getMessage() {
        return message;
    }

    public String getRealName() {
        return realName;
    }

    public String getReason() {
        return reason;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getUsernameV2() {
        return usernameV2;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserNameV2(String usernameV2) {
        this.usernameV2 = usernameV2;
    }
}
