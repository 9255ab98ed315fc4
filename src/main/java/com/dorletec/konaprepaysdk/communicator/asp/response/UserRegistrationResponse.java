/*
 * Holds a single userId from registration, with a getter and no setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class UserRegistrationResponse implements Serializable {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
