/*
 * Asks for a sender's latest gift money records under an aspId, limited by inquiryCount.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class LatestGiftMoneyRecordsRequest {
    private String aspId;
    private String senderId;
    /**
     * Defaults to 0 when never set.
     */
    private int inquiryCount;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setInquiryCount(int inquiryCount) {
        this.inquiryCount = inquiryCount;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }
}
