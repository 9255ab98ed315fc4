/*
 * Holds the inputs of one gift card transmission as mutable strings: the sender's id, name, phone
 * number and par, the receiver's name and phone number, a serviceId, the amount, a locale, a
 * message, two reserved message slots and txData. Each setter only stores its argument. Nothing is
 * checked or trimmed, and the class itself never reads any value back.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GiftsCardsTransmissionRequest {
    private String senderPar;
    private String senderName;
    private String receiverName;
    private String receiverPhoneNumber;
    private String serviceId;
    /**
     * The amount is kept as text, not as a number, so its format is whatever the caller passes;
     * nothing parses it, and null stays null.
     */
    private String amount;
    private String locale;
    private String message;
    private String reservedMsgOne;
    private String reservedMsgTwo;
    private String txData;
    private String senderId;
    private String senderPhoneNumber;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhoneNumber(String receiverPhoneNumber) {
        this.receiverPhoneNumber = receiverPhoneNumber;
    }

    public void setReservedMsgOne(String reservedMsgOne) {
        this.reservedMsgOne = reservedMsgOne;
    }

    public void setReservedMsgTwo(String reservedMsgTwo) {
        this.reservedMsgTwo = reservedMsgTwo;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPar(String senderPar) {
        this.senderPar = senderPar;
    }

    public void setSenderPhoneNumber(String senderPhoneNumber) {
        this.senderPhoneNumber = senderPhoneNumber;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }
}
