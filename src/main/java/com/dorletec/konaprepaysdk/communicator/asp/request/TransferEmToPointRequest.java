/*
 * Gathers ten values for an Em-to-point transfer. Each setter stores its argument unchanged, so
 * any check on ids, card number or amount must be done by the caller.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class TransferEmToPointRequest {
    private String aspId;
    /**
     * Numeric here, unlike the String user ids in most sibling requests. It is 0 until setUserId
     * is called.
     */
    private long userId;
    /**
     * Also a long and 0 when never set. Nothing in the class rejects zero or negative values.
     */
    private long amount;
    private String maskingCardNo;
    private String challengeId;
    private String kaId;
    private String missionStep;
    private String par;
    private String serviceId;
    private String cardName;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setMaskingCardNo(String maskingCardNo) {
        this.maskingCardNo = maskingCardNo;
    }

    public void setMissionStep(String missionStep) {
        this.missionStep = missionStep;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
