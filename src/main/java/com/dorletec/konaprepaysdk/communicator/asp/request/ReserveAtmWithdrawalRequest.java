/*
 * Holds the values for one ATM withdrawal reservation: asp and user ids, transaction data, par,
 * service id and token4Digit. All are strings assigned directly by their setters.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ReserveAtmWithdrawalRequest {
    private String aspId;
    private String userId;
    private String txData;
    private String par;
    private String serviceId;
    /**
     * Kept as a String, so leading zeros survive; no check here enforces a length of four.
     */
    private String token4Digit;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setToken4Digit(String token4Digit) {
        this.token4Digit = token4Digit;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
