/*
 * Names a user and a cnvg ASP id for an AMLS result request; both are strings stored as given.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class AmlsResultRequest {
    private String userId;
    private String cnvgAspId;

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
