/*
 * Collects the inputs of one challenge payment: an aspId, user and ka ids, a requesting component,
 * a point type, an amount, eco service and challenge ids, mission mileage and step, a service id
 * and name, a par and a card number. Each setter stores its value with no check.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PaymentForChallengeRequest {
    private String aspId;
    /**
     * Unlike every other request class here, userId is a long, not a String; it defaults to 0 when
     * unset.
     */
    private long userId;
    private String reqComponent;
    private String pointType;
    private long amount;
    private String ecoServiceId;
    private String challengeId;
    private String kaId;
    /**
     * Mission mileage and step are strings, not numbers, so any text passes through unparsed.
     */
    private String missionMileage;
    private String missionStep;
    private String serviceId;
    private String serviceName;
    private String par;
    /**
     * The card number is a plain String, stored exactly as given.
     */
    private String cardNo;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }

    public void setEcoServiceId(String ecoServiceId) {
        this.ecoServiceId = ecoServiceId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setMissionMileage(String missionMileage) {
        this.missionMileage = missionMileage;
    }

    public void setMissionStep(String missionStep) {
        this.missionStep = missionStep;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public void setReqComponent(String reqComponent) {
        this.reqComponent = reqComponent;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
