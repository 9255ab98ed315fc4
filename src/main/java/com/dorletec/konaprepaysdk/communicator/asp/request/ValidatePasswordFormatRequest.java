/*
 * Holds a password and its type for a format check, with no user id.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ValidatePasswordFormatRequest {
    private String password;
    private String passwordType;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }
}
