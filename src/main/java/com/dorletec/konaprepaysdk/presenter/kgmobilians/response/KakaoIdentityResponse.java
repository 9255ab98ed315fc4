package com.dorletec.konaprepaysdk.presenter.kgmobilians.response;

/**
 * Result of the Kakao Bank identification call; respStatus is true on success.
 */
public class KakaoIdentityResponse {
    private String reason;
    private String message;
    private boolean respStatus;

    public String getReason() {
        return reason;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRespStatus() {
        return respStatus;
    }
}
