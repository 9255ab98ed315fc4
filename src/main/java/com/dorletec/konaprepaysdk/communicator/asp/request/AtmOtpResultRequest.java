/*
 * Holds an OTP with its user id, PAR and request time for an ATM OTP result request; requestTime
 * is a plain string, so its format is left to the caller.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class AtmOtpResultRequest {
    private String userId;
    private String requestTime;
    private String otp;
    private String par;

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
