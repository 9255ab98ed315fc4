/*
 * Carries a user id, userKa and one creatives id, each set separately; unset fields remain null
 * when the request is used.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DaCreativesIdRequest {
    private String userId;
    private String creativesId;
    private String userKa;

    public void setCreativesId(String creativesId) {
        this.creativesId = creativesId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserKa(String userKa) {
        this.userKa = userKa;
    }
}
