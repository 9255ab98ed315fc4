/*
 * Adds a user id, mobile number and social number to the password, plus an encrypted flag.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ValidatePasswordFormatV2Request {
    private String userId;
    private String password;
    private String mobileNumber;
    private String socialNo;
    /**
     * False unless setEncrypted(true) is called. The class never encrypts or decrypts the password
     * itself.
     */
    private boolean encrypted;

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSocialNo(String socialNo) {
        this.socialNo = socialNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
