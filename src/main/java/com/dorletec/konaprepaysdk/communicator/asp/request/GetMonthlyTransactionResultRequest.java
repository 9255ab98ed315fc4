/*
 * Holds aspId, a String user id, serviceId, par and checkDate for a monthly transaction result
 * request. None of these values is checked or combined here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetMonthlyTransactionResultRequest {
    private String aspId;
    private String userId;
    private String serviceId;
    private String par;
    /**
     * checkDate is a String with no format enforced by this class.
     */
    private String checkDate;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
