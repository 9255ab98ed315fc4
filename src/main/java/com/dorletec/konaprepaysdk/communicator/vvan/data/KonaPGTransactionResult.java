/*
 * Records the outcome of a payment: card id, approval code, several amounts, a transaction date, a
 * response code and related identifiers. Every field has a setter. Only nrNumber, par, linkedTran,
 * linkedTranResCode, responseCode and serverCurrentDateTime have getters; the others leave the
 * object only through reflective or Java serialization. All amounts are strings, so nothing here
 * parses, totals or checks them against each other.
 */
package com.dorletec.konaprepaysdk.communicator.vvan.data;

import java.io.Serializable;

public class KonaPGTransactionResult implements Serializable {
    /**
     * Set-only fields up to transactionDate have no getters in this class.
     */
    private String cardId;
    private String approvalCode;
    private String remainBalance;
    private String requestAmount;
    private String discountAmount;
    private String paidAmount;
    private String transactionDate;
    private String vatAmount;
    private String supplyAmount;
    /**
     * Any response-code value is stored as given; interpreting it is left to the caller of
     * getResponseCode.
     */
    private String responseCode;
    private String nrNumber;
    private String par;
    private String linkedTran;
    private String linkedTranResCode;
    /**
     * The only primitive field; it reads 0 until setServerCurrentDateTime is called, while every
     * String field starts null.
     */
    private long serverCurrentDateTime;

    /**
     * This getter and the next five are the only read access to the result.
     */
    public String getNrNumber() {
        return nrNumber;
    }

    public String getPar() {
        return par;
    }

    public String getLinkedTran() {
        return linkedTran;
    }

    public String getLinkedTranResCode() {
        return linkedTranResCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public long getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setLinkedTran(String linkedTran) {
        this.linkedTran = linkedTran;
    }

    public void setLinkedTranResCode(String linkedTranResCode) {
        this.linkedTranResCode = linkedTranResCode;
    }

    public void setNrNumber(String nrNumber) {
        this.nrNumber = nrNumber;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setRemainBalance(String remainBalance) {
        this.remainBalance = remainBalance;
    }

    public void setRequestAmount(String requestAmount) {
        this.requestAmount = requestAmount;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setServerCurrentDateTime(long serverCurrentDateTime) {
        this.serverCurrentDateTime = serverCurrentDateTime;
    }

    public void setSupplyAmount(String supplyAmount) {
        this.supplyAmount = supplyAmount;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setVatAmount(String vatAmount) {
        this.vatAmount = vatAmount;
    }
}
