/*
 * Returns a loginId and a userId from registration; both stay null unless filled reflectively,
 * since there are no setters.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class UserRegistrationExResponse implements Serializable {
    private String loginId;
    private String userId;

    public String getLoginId() {
        return loginId;
    }

    public String getUserId() {
        return userId;
    }
}
