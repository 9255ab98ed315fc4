/*
 * Holds three read-only Strings: mobileNumber, username and name. username and name are distinct
 * fields that can hold different values.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class GetForgotUserInfoResponse implements Serializable {
    private String mobileNumber;
    private String username;
    private String name;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }
}
