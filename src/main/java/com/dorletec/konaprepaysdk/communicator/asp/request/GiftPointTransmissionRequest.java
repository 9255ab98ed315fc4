/*
 * Holds a point gift: user id, receiver phone and name, amount, aspId, sender name and phone,
 * policyId, par and message. Each setter assigns one field with no validation, so unset fields
 * stay null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GiftPointTransmissionRequest {
    private String userId;
    private String receiverPhone;
    /**
     * The amount is a String, so no numeric parsing or range check happens here.
     */
    private String amount;
    private String aspId;
    private String senderName;
    private String senderPhone;
    private String receiverName;
    /**
     * policyId is carried here, unlike the money gift requests.
     */
    private String policyId;
    private String par;
    private String message;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
