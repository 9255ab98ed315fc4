/*
 * Holds an ASP id, a user id and a second ASP id, cnvgAspId; the two ASP ids are separate fields.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetCnvgCardListForCanConvertedRequest {
    private String aspId;
    private String userId;
    private String cnvgAspId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
