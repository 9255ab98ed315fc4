/*
 * Gathers the values for a balance refund: user and ASP ids, the basic card PAR and a separate
 * PAR, service id, tx data, refund method, and bank code, account and name. This class does not
 * tie the bank fields to any refund method; each is set on its own and stays null otherwise.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class BalanceRefundRequest {
    private String userId;
    private String basicCardPar;
    private String aspId;
    private String txData;
    private String par;
    private String serviceId;
    private String refundMethod;
    /**
     * Primitive boolean, so it is false unless setBizAccRef(true) is called.
     */
    private boolean bizAccRef;
    private String bankCode;
    private String bankAccount;
    private String bankName;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBasicCardPar(String basicCardPar) {
        this.basicCardPar = basicCardPar;
    }

    public void setBizAccRef(boolean bizAccRef) {
        this.bizAccRef = bizAccRef;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
