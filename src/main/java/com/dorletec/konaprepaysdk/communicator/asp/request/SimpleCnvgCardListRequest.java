/*
 * Holds user id, asp id, par and cnvgAspId strings for one card list request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class SimpleCnvgCardListRequest {
    private String userId;
    private String aspId;
    private String par;
    /**
     * Kept apart from aspId, so the two ids can differ within one request.
     */
    private String cnvgAspId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
