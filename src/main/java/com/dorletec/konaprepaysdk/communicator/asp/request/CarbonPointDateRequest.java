/*
 * Holds a user id with a requested year and month, both as strings, for a carbon point date query;
 * no range check is made here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CarbonPointDateRequest {
    private String userId;
    private String requestYear;
    private String requestMonth;

    public void setRequestMonth(String requestMonth) {
        this.requestMonth = requestMonth;
    }

    public void setRequestYear(String requestYear) {
        this.requestYear = requestYear;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
