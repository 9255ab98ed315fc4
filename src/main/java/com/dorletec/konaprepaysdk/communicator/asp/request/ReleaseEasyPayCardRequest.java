/*
 * Holds a userId and an ezpar string for one request, each set by its own setter and left null
 * until then.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ReleaseEasyPayCardRequest {
    private String userId;
    private String ezpar;

    public void setEzpar(String ezpar) {
        this.ezpar = ezpar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
