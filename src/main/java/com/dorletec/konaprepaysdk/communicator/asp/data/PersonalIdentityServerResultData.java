/*
 * Adds a reason and a message to PersonalIdentityResultData. Both are read-only here and stay null
 * unless they are filled from outside the class.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import com.dorletec.konaprepaysdk.model.data.PersonalIdentityResultData;

public class PersonalIdentityServerResultData extends PersonalIdentityResultData {

    private String reason;
    private String message;

    public String getReason() {
        return reason;
    }

    public String getMessage() {
        return message;
    }
}
