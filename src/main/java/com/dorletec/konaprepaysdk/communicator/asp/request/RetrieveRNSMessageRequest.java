/*
 * Holds an mpaId and a pushId for one message request, each null until its setter runs.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RetrieveRNSMessageRequest {
    private String mpaId;
    private String pushId;

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
