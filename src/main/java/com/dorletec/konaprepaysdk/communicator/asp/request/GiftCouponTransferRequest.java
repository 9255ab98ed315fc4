/*
 * Holds everything for sending a coupon as a gift: sender id and name, receiver name and phone, a
 * message, aspId, couponId, couponNo and locale. The setters only assign, so all values, including
 * the phone and message text, stay as passed.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GiftCouponTransferRequest {
    private String senderId;
    private String senderName;
    private String receiverName;
    /**
     * The receiver is given by name and phone string, with no format check here.
     */
    private String receiverPhone;
    private String message;
    private String aspId;
    /**
     * couponId and couponNo are separate Strings, each set on its own.
     */
    private String couponId;
    private String couponNo;
    private String locale;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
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

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}
