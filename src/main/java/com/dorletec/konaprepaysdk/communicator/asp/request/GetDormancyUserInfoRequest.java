/*
 * Holds an ASP id, a username string and a separate long userId, which reads 0 if never set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetDormancyUserInfoRequest {
    private String aspId;
    private String username;
    private long userId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
